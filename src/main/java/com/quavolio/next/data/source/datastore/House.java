package com.quavolio.next.data.source.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code House}
 */
public final class House extends
        GeneratedMessageLite<House, House.Builder> implements
        // @@protoc_insertion_point(message_implements:House)
        HouseOrBuilder {
    private House() {
        backgroundImg_ = "";
        color_ = "";
        description_ = "";
        grammarSet_ = "";
        houseLevel_ = emptyProtobufList();
        houseSubsType_ = "";
        img_ = "";
        situationLevels_ = emptyProtobufList();
        title_ = "";
        uuId_ = "";
        wordSet_ = "";
    }

    public static final int BACKGROUNDIMG_FIELD_NUMBER = 1;
    private String backgroundImg_;

    /**
     * <code>string BackgroundImg = 1;</code>
     *
     * @return The backgroundImg.
     */
    @Override
    public String getBackgroundImg() {
        return backgroundImg_;
    }

    /**
     * <code>string BackgroundImg = 1;</code>
     *
     * @return The bytes for backgroundImg.
     */
    @Override
    public ByteString getBackgroundImgBytes() {
        return ByteString.copyFromUtf8(backgroundImg_);
    }

    /**
     * <code>string BackgroundImg = 1;</code>
     *
     * @param value The backgroundImg to set.
     */
    private void setBackgroundImg(
            String value) {
        value.getClass();

        backgroundImg_ = value;
    }

    /**
     * <code>string BackgroundImg = 1;</code>
     */
    private void clearBackgroundImg() {

        backgroundImg_ = getDefaultInstance().getBackgroundImg();
    }

    /**
     * <code>string BackgroundImg = 1;</code>
     *
     * @param value The bytes for backgroundImg to set.
     */
    private void setBackgroundImgBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        backgroundImg_ = value.toStringUtf8();

    }

    public static final int COLOR_FIELD_NUMBER = 2;
    private String color_;

    /**
     * <code>string Color = 2;</code>
     *
     * @return The color.
     */
    @Override
    public String getColor() {
        return color_;
    }

    /**
     * <code>string Color = 2;</code>
     *
     * @return The bytes for color.
     */
    @Override
    public ByteString getColorBytes() {
        return ByteString.copyFromUtf8(color_);
    }

    /**
     * <code>string Color = 2;</code>
     *
     * @param value The color to set.
     */
    private void setColor(
            String value) {
        value.getClass();

        color_ = value;
    }

    /**
     * <code>string Color = 2;</code>
     */
    private void clearColor() {

        color_ = getDefaultInstance().getColor();
    }

    /**
     * <code>string Color = 2;</code>
     *
     * @param value The bytes for color to set.
     */
    private void setColorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        color_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;

    /**
     * <code>string Description = 3;</code>
     *
     * @return The description.
     */
    @Override
    public String getDescription() {
        return description_;
    }

    /**
     * <code>string Description = 3;</code>
     *
     * @return The bytes for description.
     */
    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    /**
     * <code>string Description = 3;</code>
     *
     * @param value The description to set.
     */
    private void setDescription(
            String value) {
        value.getClass();

        description_ = value;
    }

    /**
     * <code>string Description = 3;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }

    /**
     * <code>string Description = 3;</code>
     *
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

    }

    public static final int GRAMMARSET_FIELD_NUMBER = 4;
    private String grammarSet_;

    /**
     * <code>string GrammarSet = 4;</code>
     *
     * @return The grammarSet.
     */
    @Override
    public String getGrammarSet() {
        return grammarSet_;
    }

    /**
     * <code>string GrammarSet = 4;</code>
     *
     * @return The bytes for grammarSet.
     */
    @Override
    public ByteString getGrammarSetBytes() {
        return ByteString.copyFromUtf8(grammarSet_);
    }

    /**
     * <code>string GrammarSet = 4;</code>
     *
     * @param value The grammarSet to set.
     */
    private void setGrammarSet(
            String value) {
        value.getClass();

        grammarSet_ = value;
    }

    /**
     * <code>string GrammarSet = 4;</code>
     */
    private void clearGrammarSet() {

        grammarSet_ = getDefaultInstance().getGrammarSet();
    }

    /**
     * <code>string GrammarSet = 4;</code>
     *
     * @param value The bytes for grammarSet to set.
     */
    private void setGrammarSetBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        grammarSet_ = value.toStringUtf8();

    }

    public static final int HOUSELEVEL_FIELD_NUMBER = 5;
    private Internal.ProtobufList<HouseLevel> houseLevel_;

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    @Override
    public List<HouseLevel> getHouseLevelList() {
        return houseLevel_;
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    public List<? extends HouseLevelOrBuilder>
    getHouseLevelOrBuilderList() {
        return houseLevel_;
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    @Override
    public int getHouseLevelCount() {
        return houseLevel_.size();
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    @Override
    public HouseLevel getHouseLevel(int index) {
        return houseLevel_.get(index);
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    public HouseLevelOrBuilder getHouseLevelOrBuilder(
            int index) {
        return houseLevel_.get(index);
    }

    private void ensureHouseLevelIsMutable() {
        Internal.ProtobufList<HouseLevel> tmp = houseLevel_;
        if (!tmp.isModifiable()) {
            houseLevel_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void setHouseLevel(
            int index, HouseLevel value) {
        value.getClass();
        ensureHouseLevelIsMutable();
        houseLevel_.set(index, value);
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void addHouseLevel(HouseLevel value) {
        value.getClass();
        ensureHouseLevelIsMutable();
        houseLevel_.add(value);
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void addHouseLevel(
            int index, HouseLevel value) {
        value.getClass();
        ensureHouseLevelIsMutable();
        houseLevel_.add(index, value);
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void addAllHouseLevel(
            Iterable<? extends HouseLevel> values) {
        ensureHouseLevelIsMutable();
        AbstractMessageLite.addAll(
                values, houseLevel_);
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void clearHouseLevel() {
        houseLevel_ = emptyProtobufList();
    }

    /**
     * <code>repeated .HouseLevel HouseLevel = 5;</code>
     */
    private void removeHouseLevel(int index) {
        ensureHouseLevelIsMutable();
        houseLevel_.remove(index);
    }

    public static final int HOUSESUBSTYPE_FIELD_NUMBER = 6;
    private String houseSubsType_;

    /**
     * <code>string HouseSubsType = 6;</code>
     *
     * @return The houseSubsType.
     */
    @Override
    public String getHouseSubsType() {
        return houseSubsType_;
    }

    /**
     * <code>string HouseSubsType = 6;</code>
     *
     * @return The bytes for houseSubsType.
     */
    @Override
    public ByteString getHouseSubsTypeBytes() {
        return ByteString.copyFromUtf8(houseSubsType_);
    }

    /**
     * <code>string HouseSubsType = 6;</code>
     *
     * @param value The houseSubsType to set.
     */
    private void setHouseSubsType(
            String value) {
        value.getClass();

        houseSubsType_ = value;
    }

    /**
     * <code>string HouseSubsType = 6;</code>
     */
    private void clearHouseSubsType() {

        houseSubsType_ = getDefaultInstance().getHouseSubsType();
    }

    /**
     * <code>string HouseSubsType = 6;</code>
     *
     * @param value The bytes for houseSubsType to set.
     */
    private void setHouseSubsTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        houseSubsType_ = value.toStringUtf8();

    }

    public static final int ID_FIELD_NUMBER = 7;
    private int id_;

    /**
     * <code>int32 Id = 7;</code>
     *
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }

    /**
     * <code>int32 Id = 7;</code>
     *
     * @param value The id to set.
     */
    private void setId(int value) {
        id_ = value;
    }

    /**
     * <code>int32 Id = 7;</code>
     */
    private void clearId() {
        id_ = 0;
    }

    public static final int IMG_FIELD_NUMBER = 8;
    private String img_;

    /**
     * <code>string Img = 8;</code>
     *
     * @return The img.
     */
    @Override
    public String getImg() {
        return img_;
    }

    /**
     * <code>string Img = 8;</code>
     *
     * @return The bytes for img.
     */
    @Override
    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(img_);
    }

    /**
     * <code>string Img = 8;</code>
     *
     * @param value The img to set.
     */
    private void setImg(
            String value) {
        value.getClass();

        img_ = value;
    }

    /**
     * <code>string Img = 8;</code>
     */
    private void clearImg() {

        img_ = getDefaultInstance().getImg();
    }

    /**
     * <code>string Img = 8;</code>
     *
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        img_ = value.toStringUtf8();

    }

    public static final int ISBUILT_FIELD_NUMBER = 9;
    private boolean isBuilt_;

    /**
     * <code>bool IsBuilt = 9;</code>
     *
     * @return The isBuilt.
     */
    @Override
    public boolean getIsBuilt() {
        return isBuilt_;
    }

    /**
     * <code>bool IsBuilt = 9;</code>
     *
     * @param value The isBuilt to set.
     */
    private void setIsBuilt(boolean value) {

        isBuilt_ = value;
    }

    /**
     * <code>bool IsBuilt = 9;</code>
     */
    private void clearIsBuilt() {

        isBuilt_ = false;
    }

    public static final int PRICE_FIELD_NUMBER = 10;
    private int price_;

    /**
     * <code>int32 Price = 10;</code>
     *
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }

    /**
     * <code>int32 Price = 10;</code>
     *
     * @param value The price to set.
     */
    private void setPrice(int value) {
        price_ = value;
    }

    /**
     * <code>int32 Price = 10;</code>
     */
    private void clearPrice() {
        price_ = 0;
    }

    public static final int SITUATIONLEVELS_FIELD_NUMBER = 11;
    private Internal.ProtobufList<SituationLevel> situationLevels_;

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    @Override
    public List<SituationLevel> getSituationLevelsList() {
        return situationLevels_;
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    public List<? extends SituationLevelOrBuilder>
    getSituationLevelsOrBuilderList() {
        return situationLevels_;
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    @Override
    public int getSituationLevelsCount() {
        return situationLevels_.size();
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    @Override
    public SituationLevel getSituationLevels(int index) {
        return situationLevels_.get(index);
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    public SituationLevelOrBuilder getSituationLevelsOrBuilder(
            int index) {
        return situationLevels_.get(index);
    }

    private void ensureSituationLevelsIsMutable() {
        Internal.ProtobufList<SituationLevel> tmp = situationLevels_;
        if (!tmp.isModifiable()) {
            situationLevels_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void setSituationLevels(
            int index, SituationLevel value) {
        value.getClass();
        ensureSituationLevelsIsMutable();
        situationLevels_.set(index, value);
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void addSituationLevels(SituationLevel value) {
        value.getClass();
        ensureSituationLevelsIsMutable();
        situationLevels_.add(value);
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void addSituationLevels(
            int index, SituationLevel value) {
        value.getClass();
        ensureSituationLevelsIsMutable();
        situationLevels_.add(index, value);
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void addAllSituationLevels(
            Iterable<? extends SituationLevel> values) {
        ensureSituationLevelsIsMutable();
        AbstractMessageLite.addAll(
                values, situationLevels_);
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void clearSituationLevels() {
        situationLevels_ = emptyProtobufList();
    }

    /**
     * <code>repeated .SituationLevel SituationLevels = 11;</code>
     */
    private void removeSituationLevels(int index) {
        ensureSituationLevelsIsMutable();
        situationLevels_.remove(index);
    }

    public static final int STREET_FIELD_NUMBER = 12;
    private int street_;

    /**
     * <code>int32 Street = 12;</code>
     *
     * @return The street.
     */
    @Override
    public int getStreet() {
        return street_;
    }

    /**
     * <code>int32 Street = 12;</code>
     *
     * @param value The street to set.
     */
    private void setStreet(int value) {
        street_ = value;
    }

    /**
     * <code>int32 Street = 12;</code>
     */
    private void clearStreet() {
        street_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 13;
    private String title_;

    /**
     * <code>string title = 13;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 13;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 13;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <code>string title = 13;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 13;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int TRAININGVERSION_FIELD_NUMBER = 14;
    private int trainingVersion_;

    /**
     * <code>int32 TrainingVersion = 14;</code>
     *
     * @return The trainingVersion.
     */
    @Override
    public int getTrainingVersion() {
        return trainingVersion_;
    }

    /**
     * <code>int32 TrainingVersion = 14;</code>
     *
     * @param value The trainingVersion to set.
     */
    private void setTrainingVersion(int value) {
        trainingVersion_ = value;
    }

    /**
     * <code>int32 TrainingVersion = 14;</code>
     */
    private void clearTrainingVersion() {
        trainingVersion_ = 0;
    }

    public static final int UUID_FIELD_NUMBER = 15;
    private String uuId_;

    /**
     * <code>string UuId = 15;</code>
     *
     * @return The uuId.
     */
    @Override
    public String getUuId() {
        return uuId_;
    }

    /**
     * <code>string UuId = 15;</code>
     *
     * @return The bytes for uuId.
     */
    @Override
    public ByteString getUuIdBytes() {
        return ByteString.copyFromUtf8(uuId_);
    }

    /**
     * <code>string UuId = 15;</code>
     *
     * @param value The uuId to set.
     */
    private void setUuId(
            String value) {
        value.getClass();

        uuId_ = value;
    }

    /**
     * <code>string UuId = 15;</code>
     */
    private void clearUuId() {

        uuId_ = getDefaultInstance().getUuId();
    }

    /**
     * <code>string UuId = 15;</code>
     *
     * @param value The bytes for uuId to set.
     */
    private void setUuIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uuId_ = value.toStringUtf8();

    }

    public static final int WORDSET_FIELD_NUMBER = 16;
    private String wordSet_;

    /**
     * <code>string WordSet = 16;</code>
     *
     * @return The wordSet.
     */
    @Override
    public String getWordSet() {
        return wordSet_;
    }

    /**
     * <code>string WordSet = 16;</code>
     *
     * @return The bytes for wordSet.
     */
    @Override
    public ByteString getWordSetBytes() {
        return ByteString.copyFromUtf8(wordSet_);
    }

    /**
     * <code>string WordSet = 16;</code>
     *
     * @param value The wordSet to set.
     */
    private void setWordSet(
            String value) {
        value.getClass();

        wordSet_ = value;
    }

    /**
     * <code>string WordSet = 16;</code>
     */
    private void clearWordSet() {

        wordSet_ = getDefaultInstance().getWordSet();
    }

    /**
     * <code>string WordSet = 16;</code>
     *
     * @param value The bytes for wordSet to set.
     */
    private void setWordSetBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        wordSet_ = value.toStringUtf8();

    }

    public static House parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static House parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static House parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static House parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static House parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static House parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static House parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static House parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static House parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static House parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static House parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static House parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(House prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code House}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    House, Builder> implements
            // @@protoc_insertion_point(builder_implements:House)
            HouseOrBuilder {
        // Construct using House.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string BackgroundImg = 1;</code>
         *
         * @return The backgroundImg.
         */
        @Override
        public String getBackgroundImg() {
            return instance.getBackgroundImg();
        }

        /**
         * <code>string BackgroundImg = 1;</code>
         *
         * @return The bytes for backgroundImg.
         */
        @Override
        public ByteString getBackgroundImgBytes() {
            return instance.getBackgroundImgBytes();
        }

        /**
         * <code>string BackgroundImg = 1;</code>
         *
         * @param value The backgroundImg to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundImg(
                String value) {
            copyOnWrite();
            instance.setBackgroundImg(value);
            return this;
        }

        /**
         * <code>string BackgroundImg = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBackgroundImg() {
            copyOnWrite();
            instance.clearBackgroundImg();
            return this;
        }

        /**
         * <code>string BackgroundImg = 1;</code>
         *
         * @param value The bytes for backgroundImg to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundImgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBackgroundImgBytes(value);
            return this;
        }

        /**
         * <code>string Color = 2;</code>
         *
         * @return The color.
         */
        @Override
        public String getColor() {
            return instance.getColor();
        }

        /**
         * <code>string Color = 2;</code>
         *
         * @return The bytes for color.
         */
        @Override
        public ByteString getColorBytes() {
            return instance.getColorBytes();
        }

        /**
         * <code>string Color = 2;</code>
         *
         * @param value The color to set.
         * @return This builder for chaining.
         */
        public Builder setColor(
                String value) {
            copyOnWrite();
            instance.setColor(value);
            return this;
        }

        /**
         * <code>string Color = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearColor() {
            copyOnWrite();
            instance.clearColor();
            return this;
        }

        /**
         * <code>string Color = 2;</code>
         *
         * @param value The bytes for color to set.
         * @return This builder for chaining.
         */
        public Builder setColorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setColorBytes(value);
            return this;
        }

        /**
         * <code>string Description = 3;</code>
         *
         * @return The description.
         */
        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        /**
         * <code>string Description = 3;</code>
         *
         * @return The bytes for description.
         */
        @Override
        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * <code>string Description = 3;</code>
         *
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        /**
         * <code>string Description = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        /**
         * <code>string Description = 3;</code>
         *
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <code>string GrammarSet = 4;</code>
         *
         * @return The grammarSet.
         */
        @Override
        public String getGrammarSet() {
            return instance.getGrammarSet();
        }

        /**
         * <code>string GrammarSet = 4;</code>
         *
         * @return The bytes for grammarSet.
         */
        @Override
        public ByteString getGrammarSetBytes() {
            return instance.getGrammarSetBytes();
        }

        /**
         * <code>string GrammarSet = 4;</code>
         *
         * @param value The grammarSet to set.
         * @return This builder for chaining.
         */
        public Builder setGrammarSet(
                String value) {
            copyOnWrite();
            instance.setGrammarSet(value);
            return this;
        }

        /**
         * <code>string GrammarSet = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGrammarSet() {
            copyOnWrite();
            instance.clearGrammarSet();
            return this;
        }

        /**
         * <code>string GrammarSet = 4;</code>
         *
         * @param value The bytes for grammarSet to set.
         * @return This builder for chaining.
         */
        public Builder setGrammarSetBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGrammarSetBytes(value);
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        @Override
        public List<HouseLevel> getHouseLevelList() {
            return Collections.unmodifiableList(
                    instance.getHouseLevelList());
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        @Override
        public int getHouseLevelCount() {
            return instance.getHouseLevelCount();
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        @Override
        public HouseLevel getHouseLevel(int index) {
            return instance.getHouseLevel(index);
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder setHouseLevel(
                int index, HouseLevel value) {
            copyOnWrite();
            instance.setHouseLevel(index, value);
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder setHouseLevel(
                int index, HouseLevel.Builder builderForValue) {
            copyOnWrite();
            instance.setHouseLevel(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder addHouseLevel(HouseLevel value) {
            copyOnWrite();
            instance.addHouseLevel(value);
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder addHouseLevel(
                int index, HouseLevel value) {
            copyOnWrite();
            instance.addHouseLevel(index, value);
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder addHouseLevel(
                HouseLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addHouseLevel(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder addHouseLevel(
                int index, HouseLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addHouseLevel(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder addAllHouseLevel(
                Iterable<? extends HouseLevel> values) {
            copyOnWrite();
            instance.addAllHouseLevel(values);
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder clearHouseLevel() {
            copyOnWrite();
            instance.clearHouseLevel();
            return this;
        }

        /**
         * <code>repeated .HouseLevel HouseLevel = 5;</code>
         */
        public Builder removeHouseLevel(int index) {
            copyOnWrite();
            instance.removeHouseLevel(index);
            return this;
        }

        /**
         * <code>string HouseSubsType = 6;</code>
         *
         * @return The houseSubsType.
         */
        @Override
        public String getHouseSubsType() {
            return instance.getHouseSubsType();
        }

        /**
         * <code>string HouseSubsType = 6;</code>
         *
         * @return The bytes for houseSubsType.
         */
        @Override
        public ByteString getHouseSubsTypeBytes() {
            return instance.getHouseSubsTypeBytes();
        }

        /**
         * <code>string HouseSubsType = 6;</code>
         *
         * @param value The houseSubsType to set.
         * @return This builder for chaining.
         */
        public Builder setHouseSubsType(
                String value) {
            copyOnWrite();
            instance.setHouseSubsType(value);
            return this;
        }

        /**
         * <code>string HouseSubsType = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHouseSubsType() {
            copyOnWrite();
            instance.clearHouseSubsType();
            return this;
        }

        /**
         * <code>string HouseSubsType = 6;</code>
         *
         * @param value The bytes for houseSubsType to set.
         * @return This builder for chaining.
         */
        public Builder setHouseSubsTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setHouseSubsTypeBytes(value);
            return this;
        }

        /**
         * <code>int32 Id = 7;</code>
         *
         * @return The id.
         */
        @Override
        public int getId() {
            return instance.getId();
        }

        /**
         * <code>int32 Id = 7;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int32 Id = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string Img = 8;</code>
         *
         * @return The img.
         */
        @Override
        public String getImg() {
            return instance.getImg();
        }

        /**
         * <code>string Img = 8;</code>
         *
         * @return The bytes for img.
         */
        @Override
        public ByteString getImgBytes() {
            return instance.getImgBytes();
        }

        /**
         * <code>string Img = 8;</code>
         *
         * @param value The img to set.
         * @return This builder for chaining.
         */
        public Builder setImg(
                String value) {
            copyOnWrite();
            instance.setImg(value);
            return this;
        }

        /**
         * <code>string Img = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImg() {
            copyOnWrite();
            instance.clearImg();
            return this;
        }

        /**
         * <code>string Img = 8;</code>
         *
         * @param value The bytes for img to set.
         * @return This builder for chaining.
         */
        public Builder setImgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImgBytes(value);
            return this;
        }

        /**
         * <code>bool IsBuilt = 9;</code>
         *
         * @return The isBuilt.
         */
        @Override
        public boolean getIsBuilt() {
            return instance.getIsBuilt();
        }

        /**
         * <code>bool IsBuilt = 9;</code>
         *
         * @param value The isBuilt to set.
         * @return This builder for chaining.
         */
        public Builder setIsBuilt(boolean value) {
            copyOnWrite();
            instance.setIsBuilt(value);
            return this;
        }

        /**
         * <code>bool IsBuilt = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsBuilt() {
            copyOnWrite();
            instance.clearIsBuilt();
            return this;
        }

        /**
         * <code>int32 Price = 10;</code>
         *
         * @return The price.
         */
        @Override
        public int getPrice() {
            return instance.getPrice();
        }

        /**
         * <code>int32 Price = 10;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        /**
         * <code>int32 Price = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        @Override
        public List<SituationLevel> getSituationLevelsList() {
            return Collections.unmodifiableList(
                    instance.getSituationLevelsList());
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        @Override
        public int getSituationLevelsCount() {
            return instance.getSituationLevelsCount();
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        @Override
        public SituationLevel getSituationLevels(int index) {
            return instance.getSituationLevels(index);
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder setSituationLevels(
                int index, SituationLevel value) {
            copyOnWrite();
            instance.setSituationLevels(index, value);
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder setSituationLevels(
                int index, SituationLevel.Builder builderForValue) {
            copyOnWrite();
            instance.setSituationLevels(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder addSituationLevels(SituationLevel value) {
            copyOnWrite();
            instance.addSituationLevels(value);
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder addSituationLevels(
                int index, SituationLevel value) {
            copyOnWrite();
            instance.addSituationLevels(index, value);
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder addSituationLevels(
                SituationLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addSituationLevels(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder addSituationLevels(
                int index, SituationLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addSituationLevels(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder addAllSituationLevels(
                Iterable<? extends SituationLevel> values) {
            copyOnWrite();
            instance.addAllSituationLevels(values);
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder clearSituationLevels() {
            copyOnWrite();
            instance.clearSituationLevels();
            return this;
        }

        /**
         * <code>repeated .SituationLevel SituationLevels = 11;</code>
         */
        public Builder removeSituationLevels(int index) {
            copyOnWrite();
            instance.removeSituationLevels(index);
            return this;
        }

        /**
         * <code>int32 Street = 12;</code>
         *
         * @return The street.
         */
        @Override
        public int getStreet() {
            return instance.getStreet();
        }

        /**
         * <code>int32 Street = 12;</code>
         *
         * @param value The street to set.
         * @return This builder for chaining.
         */
        public Builder setStreet(int value) {
            copyOnWrite();
            instance.setStreet(value);
            return this;
        }

        /**
         * <code>int32 Street = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStreet() {
            copyOnWrite();
            instance.clearStreet();
            return this;
        }

        /**
         * <code>string title = 13;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 13;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 13;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 13;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>int32 TrainingVersion = 14;</code>
         *
         * @return The trainingVersion.
         */
        @Override
        public int getTrainingVersion() {
            return instance.getTrainingVersion();
        }

        /**
         * <code>int32 TrainingVersion = 14;</code>
         *
         * @param value The trainingVersion to set.
         * @return This builder for chaining.
         */
        public Builder setTrainingVersion(int value) {
            copyOnWrite();
            instance.setTrainingVersion(value);
            return this;
        }

        /**
         * <code>int32 TrainingVersion = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTrainingVersion() {
            copyOnWrite();
            instance.clearTrainingVersion();
            return this;
        }

        /**
         * <code>string UuId = 15;</code>
         *
         * @return The uuId.
         */
        @Override
        public String getUuId() {
            return instance.getUuId();
        }

        /**
         * <code>string UuId = 15;</code>
         *
         * @return The bytes for uuId.
         */
        @Override
        public ByteString getUuIdBytes() {
            return instance.getUuIdBytes();
        }

        /**
         * <code>string UuId = 15;</code>
         *
         * @param value The uuId to set.
         * @return This builder for chaining.
         */
        public Builder setUuId(
                String value) {
            copyOnWrite();
            instance.setUuId(value);
            return this;
        }

        /**
         * <code>string UuId = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUuId() {
            copyOnWrite();
            instance.clearUuId();
            return this;
        }

        /**
         * <code>string UuId = 15;</code>
         *
         * @param value The bytes for uuId to set.
         * @return This builder for chaining.
         */
        public Builder setUuIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUuIdBytes(value);
            return this;
        }

        /**
         * <code>string WordSet = 16;</code>
         *
         * @return The wordSet.
         */
        @Override
        public String getWordSet() {
            return instance.getWordSet();
        }

        /**
         * <code>string WordSet = 16;</code>
         *
         * @return The bytes for wordSet.
         */
        @Override
        public ByteString getWordSetBytes() {
            return instance.getWordSetBytes();
        }

        /**
         * <code>string WordSet = 16;</code>
         *
         * @param value The wordSet to set.
         * @return This builder for chaining.
         */
        public Builder setWordSet(
                String value) {
            copyOnWrite();
            instance.setWordSet(value);
            return this;
        }

        /**
         * <code>string WordSet = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWordSet() {
            copyOnWrite();
            instance.clearWordSet();
            return this;
        }

        /**
         * <code>string WordSet = 16;</code>
         *
         * @param value The bytes for wordSet to set.
         * @return This builder for chaining.
         */
        public Builder setWordSetBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWordSetBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:House)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new House();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "backgroundImg_",
                        "color_",
                        "description_",
                        "grammarSet_",
                        "houseLevel_",
                        HouseLevel.class,
                        "houseSubsType_",
                        "id_",
                        "img_",
                        "isBuilt_",
                        "price_",
                        "situationLevels_",
                        SituationLevel.class,
                        "street_",
                        "title_",
                        "trainingVersion_",
                        "uuId_",
                        "wordSet_",
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0002\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u001b\u0006\u0208\u0007\u0004\b\u0208\t\u0007\n" +
                                "\u0004\u000b\u001b\f\u0004\r\u0208\u000e\u0004\u000f\u0208\u0010\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<House> parser = PARSER;
                if (parser == null) {
                    synchronized (House.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<House>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:House)
    private static final House DEFAULT_INSTANCE;

    static {
        House defaultInstance = new House();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                House.class, defaultInstance);
    }

    public static House getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<House> PARSER;

    public static com.google.protobuf.Parser<House> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

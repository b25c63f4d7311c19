package com.quavolio.next.data.source.datastore;

/**
 * Protobuf type {@code com.quavolio.next.data.source.datastore.Situation}
 */
public final class Situation extends
        com.google.protobuf.GeneratedMessageLite<
                Situation, Situation.Builder> implements
        SituationOrBuilder {
    private Situation() {
        description_ = "";
        image_ = "";
        subscriptionType_ = "";
        tense_ = "";
        title_ = "";
    }
    public static final int DESCRIPTION_FIELD_NUMBER = 1;
    private java.lang.String description_;
    /**
     * <code>string description = 1;</code>
     * @return The description.
     */
    @java.lang.Override
    public java.lang.String getDescription() {
        return description_;
    }
    /**
     * <code>string description = 1;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 1;</code>
     * @param value The description to set.
     */
    private void setDescription(
            java.lang.String value) {
        // null check
        value.getClass();

        description_ = value;
    }
    /**
     * <code>string description = 1;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 1;</code>
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

    }

    public static final int EXERCISESPROGRESS_FIELD_NUMBER = 2;
    private int exercisesProgress_;
    /**
     * <code>int32 exercisesProgress = 2;</code>
     * @return The exercisesProgress.
     */
    @java.lang.Override
    public int getExercisesProgress() {
        return exercisesProgress_;
    }
    /**
     * <code>int32 exercisesProgress = 2;</code>
     * @param value The exercisesProgress to set.
     */
    private void setExercisesProgress(int value) {

        exercisesProgress_ = value;
    }
    /**
     * <code>int32 exercisesProgress = 2;</code>
     */
    private void clearExercisesProgress() {

        exercisesProgress_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 3;
    private int id_;
    /**
     * <code>int32 id = 3;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
        return id_;
    }
    /**
     * <code>int32 id = 3;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }
    /**
     * <code>int32 id = 3;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    private java.lang.String image_;
    /**
     * <code>string image = 4;</code>
     * @return The image.
     */
    @java.lang.Override
    public java.lang.String getImage() {
        return image_;
    }
    /**
     * <code>string image = 4;</code>
     * @return The bytes for image.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <code>string image = 4;</code>
     * @param value The image to set.
     */
    private void setImage(
            java.lang.String value) {
        // null check
        value.getClass();

        image_ = value;
    }
    /**
     * <code>string image = 4;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }
    /**
     * <code>string image = 4;</code>
     * @param value The bytes for image to set.
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();

    }

    public static final int INTERESTID_FIELD_NUMBER = 5;
    private int interestId_;
    /**
     * <code>int32 interestId = 5;</code>
     * @return The interestId.
     */
    @java.lang.Override
    public int getInterestId() {
        return interestId_;
    }
    /**
     * <code>int32 interestId = 5;</code>
     * @param value The interestId to set.
     */
    private void setInterestId(int value) {

        interestId_ = value;
    }
    /**
     * <code>int32 interestId = 5;</code>
     */
    private void clearInterestId() {

        interestId_ = 0;
    }

    public static final int ISCOMPLETED_FIELD_NUMBER = 6;
    private boolean isCompleted_;
    /**
     * <code>bool isCompleted = 6;</code>
     * @return The isCompleted.
     */
    @java.lang.Override
    public boolean getIsCompleted() {
        return isCompleted_;
    }
    /**
     * <code>bool isCompleted = 6;</code>
     * @param value The isCompleted to set.
     */
    private void setIsCompleted(boolean value) {

        isCompleted_ = value;
    }
    /**
     * <code>bool isCompleted = 6;</code>
     */
    private void clearIsCompleted() {

        isCompleted_ = false;
    }

    public static final int SUBSCRIPTIONTYPE_FIELD_NUMBER = 7;
    private java.lang.String subscriptionType_;
    /**
     * <code>string subscriptionType = 7;</code>
     * @return The subscriptionType.
     */
    @java.lang.Override
    public java.lang.String getSubscriptionType() {
        return subscriptionType_;
    }
    /**
     * <code>string subscriptionType = 7;</code>
     * @return The bytes for subscriptionType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSubscriptionTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subscriptionType_);
    }
    /**
     * <code>string subscriptionType = 7;</code>
     * @param value The subscriptionType to set.
     */
    private void setSubscriptionType(
            java.lang.String value) {
        // null check
        value.getClass();

        subscriptionType_ = value;
    }
    /**
     * <code>string subscriptionType = 7;</code>
     */
    private void clearSubscriptionType() {

        subscriptionType_ = getDefaultInstance().getSubscriptionType();
    }
    /**
     * <code>string subscriptionType = 7;</code>
     * @param value The bytes for subscriptionType to set.
     */
    private void setSubscriptionTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        subscriptionType_ = value.toStringUtf8();

    }

    public static final int TENSE_FIELD_NUMBER = 8;
    private java.lang.String tense_;
    /**
     * <code>string tense = 8;</code>
     * @return The tense.
     */
    @java.lang.Override
    public java.lang.String getTense() {
        return tense_;
    }
    /**
     * <code>string tense = 8;</code>
     * @return The bytes for tense.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTenseBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tense_);
    }
    /**
     * <code>string tense = 8;</code>
     * @param value The tense to set.
     */
    private void setTense(
            java.lang.String value) {
        // null check
        value.getClass();

        tense_ = value;
    }
    /**
     * <code>string tense = 8;</code>
     */
    private void clearTense() {

        tense_ = getDefaultInstance().getTense();
    }
    /**
     * <code>string tense = 8;</code>
     * @param value The bytes for tense to set.
     */
    private void setTenseBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tense_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 9;
    private java.lang.String title_;
    /**
     * <code>string title = 9;</code>
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 9;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 9;</code>
     * @param value The title to set.
     */
    private void setTitle(
            java.lang.String value) {
        // null check
        value.getClass();

        title_ = value;
    }
    /**
     * <code>string title = 9;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 9;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int TOTALEXERCISES_FIELD_NUMBER = 10;
    private int totalExercises_;
    /**
     * <code>int32 totalExercises = 10;</code>
     * @return The totalExercises.
     */
    @java.lang.Override
    public int getTotalExercises() {
        return totalExercises_;
    }
    /**
     * <code>int32 totalExercises = 10;</code>
     * @param value The totalExercises to set.
     */
    private void setTotalExercises(int value) {

        totalExercises_ = value;
    }
    /**
     * <code>int32 totalExercises = 10;</code>
     */
    private void clearTotalExercises() {

        totalExercises_ = 0;
    }

    public static Situation parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Situation parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Situation parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Situation parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Situation parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Situation parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Situation parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Situation parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Situation parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Situation parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Situation parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Situation parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Situation prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.quavolio.next.data.source.datastore.Situation}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Situation, Builder> implements
            SituationOrBuilder {
        // Construct using com.quavolio.next.data.source.datastore.Situation.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string description = 1;</code>
         * @return The description.
         */
        @java.lang.Override
        public java.lang.String getDescription() {
            return instance.getDescription();
        }
        /**
         * <code>string description = 1;</code>
         * @return The bytes for description.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <code>string description = 1;</code>
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                java.lang.String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
        /**
         * <code>string description = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }
        /**
         * <code>string description = 1;</code>
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <code>int32 exercisesProgress = 2;</code>
         * @return The exercisesProgress.
         */
        @java.lang.Override
        public int getExercisesProgress() {
            return instance.getExercisesProgress();
        }
        /**
         * <code>int32 exercisesProgress = 2;</code>
         * @param value The exercisesProgress to set.
         * @return This builder for chaining.
         */
        public Builder setExercisesProgress(int value) {
            copyOnWrite();
            instance.setExercisesProgress(value);
            return this;
        }
        /**
         * <code>int32 exercisesProgress = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearExercisesProgress() {
            copyOnWrite();
            instance.clearExercisesProgress();
            return this;
        }

        /**
         * <code>int32 id = 3;</code>
         * @return The id.
         */
        @java.lang.Override
        public int getId() {
            return instance.getId();
        }
        /**
         * <code>int32 id = 3;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int32 id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string image = 4;</code>
         * @return The image.
         */
        @java.lang.Override
        public java.lang.String getImage() {
            return instance.getImage();
        }
        /**
         * <code>string image = 4;</code>
         * @return The bytes for image.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageBytes() {
            return instance.getImageBytes();
        }
        /**
         * <code>string image = 4;</code>
         * @param value The image to set.
         * @return This builder for chaining.
         */
        public Builder setImage(
                java.lang.String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }
        /**
         * <code>string image = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }
        /**
         * <code>string image = 4;</code>
         * @param value The bytes for image to set.
         * @return This builder for chaining.
         */
        public Builder setImageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <code>int32 interestId = 5;</code>
         * @return The interestId.
         */
        @java.lang.Override
        public int getInterestId() {
            return instance.getInterestId();
        }
        /**
         * <code>int32 interestId = 5;</code>
         * @param value The interestId to set.
         * @return This builder for chaining.
         */
        public Builder setInterestId(int value) {
            copyOnWrite();
            instance.setInterestId(value);
            return this;
        }
        /**
         * <code>int32 interestId = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearInterestId() {
            copyOnWrite();
            instance.clearInterestId();
            return this;
        }

        /**
         * <code>bool isCompleted = 6;</code>
         * @return The isCompleted.
         */
        @java.lang.Override
        public boolean getIsCompleted() {
            return instance.getIsCompleted();
        }
        /**
         * <code>bool isCompleted = 6;</code>
         * @param value The isCompleted to set.
         * @return This builder for chaining.
         */
        public Builder setIsCompleted(boolean value) {
            copyOnWrite();
            instance.setIsCompleted(value);
            return this;
        }
        /**
         * <code>bool isCompleted = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsCompleted() {
            copyOnWrite();
            instance.clearIsCompleted();
            return this;
        }

        /**
         * <code>string subscriptionType = 7;</code>
         * @return The subscriptionType.
         */
        @java.lang.Override
        public java.lang.String getSubscriptionType() {
            return instance.getSubscriptionType();
        }
        /**
         * <code>string subscriptionType = 7;</code>
         * @return The bytes for subscriptionType.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSubscriptionTypeBytes() {
            return instance.getSubscriptionTypeBytes();
        }
        /**
         * <code>string subscriptionType = 7;</code>
         * @param value The subscriptionType to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionType(
                java.lang.String value) {
            copyOnWrite();
            instance.setSubscriptionType(value);
            return this;
        }
        /**
         * <code>string subscriptionType = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSubscriptionType() {
            copyOnWrite();
            instance.clearSubscriptionType();
            return this;
        }
        /**
         * <code>string subscriptionType = 7;</code>
         * @param value The bytes for subscriptionType to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubscriptionTypeBytes(value);
            return this;
        }

        /**
         * <code>string tense = 8;</code>
         * @return The tense.
         */
        @java.lang.Override
        public java.lang.String getTense() {
            return instance.getTense();
        }
        /**
         * <code>string tense = 8;</code>
         * @return The bytes for tense.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTenseBytes() {
            return instance.getTenseBytes();
        }
        /**
         * <code>string tense = 8;</code>
         * @param value The tense to set.
         * @return This builder for chaining.
         */
        public Builder setTense(
                java.lang.String value) {
            copyOnWrite();
            instance.setTense(value);
            return this;
        }
        /**
         * <code>string tense = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTense() {
            copyOnWrite();
            instance.clearTense();
            return this;
        }
        /**
         * <code>string tense = 8;</code>
         * @param value The bytes for tense to set.
         * @return This builder for chaining.
         */
        public Builder setTenseBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTenseBytes(value);
            return this;
        }

        /**
         * <code>string title = 9;</code>
         * @return The title.
         */
        @java.lang.Override
        public java.lang.String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 9;</code>
         * @return The bytes for title.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 9;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 9;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>int32 totalExercises = 10;</code>
         * @return The totalExercises.
         */
        @java.lang.Override
        public int getTotalExercises() {
            return instance.getTotalExercises();
        }
        /**
         * <code>int32 totalExercises = 10;</code>
         * @param value The totalExercises to set.
         * @return This builder for chaining.
         */
        public Builder setTotalExercises(int value) {
            copyOnWrite();
            instance.setTotalExercises(value);
            return this;
        }
        /**
         * <code>int32 totalExercises = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalExercises() {
            copyOnWrite();
            instance.clearTotalExercises();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Situation();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "description_",
                        "exercisesProgress_",
                        "id_",
                        "image_",
                        "interestId_",
                        "isCompleted_",
                        "subscriptionType_",
                        "tense_",
                        "title_",
                        "totalExercises_",
                };
                java.lang.String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0208\u0005" +
                        "\u0004\u0006\u0007\u0007\u0208\b\u0208\t\u0208\n\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Situation> parser = PARSER;
                if (parser == null) {
                    synchronized (Situation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Situation>(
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


    private static final Situation DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Situation();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Situation.class, DEFAULT_INSTANCE);
    }

    public static Situation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Situation> PARSER;

    public static com.google.protobuf.Parser<Situation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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
import java.util.Objects;

public final class UserNextProfile extends
        GeneratedMessageLite<UserNextProfile, UserNextProfile.Builder> implements
        // @@protoc_insertion_point(message_implements:UserNextProfile)
        UserNextProfileOrBuilder {
    private UserNextProfile() {
        name_ = "";
        email_ = "";
        avatarUrl_ = "";
        createdAt_ = "";
        updatedAt_ = "";
        trialExpires_ = "";
        premiumExpires_ = "";
        appLoading_ = "";
        wordSetStatistic_ = emptyProtobufList();
        studyingGoal_ = "";
        lastRewardName_ = "";
    }

    /**
     * Protobuf enum {@code UserNextProfile.Theme}
     */
    public enum Theme
            implements Internal.EnumLite {
        /**
         * <code>DARK = 0;</code>
         */
        DARK(0),
        /**
         * <code>LIGHT = 1;</code>
         */
        LIGHT(1),
        /**
         * <code>SYSTEM = 2;</code>
         */
        SYSTEM(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DARK = 0;</code>
         */
        public static final int DARK_VALUE = 0;
        /**
         * <code>LIGHT = 1;</code>
         */
        public static final int LIGHT_VALUE = 1;
        /**
         * <code>SYSTEM = 2;</code>
         */
        public static final int SYSTEM_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Theme valueOf(int value) {
            return forNumber(value);
        }

        public static Theme forNumber(int value) {
            switch (value) {
                case 0:
                    return DARK;
                case 1:
                    return LIGHT;
                case 2:
                    return SYSTEM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Theme>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                Theme> internalValueMap =
                new Internal.EnumLiteMap<Theme>() {
                    @Override
                    public Theme findValueByNumber(int number) {
                        return Theme.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ThemeVerifier.INSTANCE;
        }

        private static final class ThemeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ThemeVerifier();

            @Override
            public boolean isInRange(int number) {
                return Theme.forNumber(number) != null;
            }
        }

        private final int value;

        Theme(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:UserNextProfile.Theme)
    }

    /**
     * Protobuf enum {@code UserNextProfile.RegistrationTarget}
     */
    public enum RegistrationTarget
            implements Internal.EnumLite {
        /**
         * <code>NEW_LEO = 0;</code>
         */
        NEW_LEO(0),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>NEW_LEO = 0;</code>
         */
        public static final int NEW_LEO_VALUE = 0;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RegistrationTarget valueOf(int value) {
            return forNumber(value);
        }

        public static RegistrationTarget forNumber(int value) {
            switch (value) {
                case 0:
                    return NEW_LEO;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RegistrationTarget>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                RegistrationTarget> internalValueMap =
                new Internal.EnumLiteMap<RegistrationTarget>() {
                    @Override
                    public RegistrationTarget findValueByNumber(int number) {
                        return RegistrationTarget.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return RegistrationTargetVerifier.INSTANCE;
        }

        private static final class RegistrationTargetVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RegistrationTargetVerifier();

            @Override
            public boolean isInRange(int number) {
                return RegistrationTarget.forNumber(number) != null;
            }
        }

        private final int value;

        RegistrationTarget(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:UserNextProfile.RegistrationTarget)
    }

    /**
     * Protobuf enum {@code UserNextProfile.OnboardingStage}
     */
    public enum OnboardingStage
            implements Internal.EnumLite {
        /**
         * <code>NULL = 0;</code>
         */
        NULL(0),
        /**
         * <code>TRANSFER_VIDEO = 1;</code>
         */
        TRANSFER_VIDEO(1),
        /**
         * <code>WELCOME = 2;</code>
         */
        WELCOME(2),
        /**
         * <code>SHOWCASE = 3;</code>
         */
        SHOWCASE(3),
        /**
         * <code>HIDE_HOUSE = 4;</code>
         */
        HIDE_HOUSE(4),
        /**
         * <code>CHOOSE_LEVEL = 5;</code>
         */
        CHOOSE_LEVEL(5),
        /**
         * <code>FEATURES = 6;</code>
         */
        FEATURES(6),
        /**
         * <code>SHOW_MAP_WITH_ONE_HOUSE = 7;</code>
         */
        SHOW_MAP_WITH_ONE_HOUSE(7),
        /**
         * <code>NON_ONBOARDING = 8;</code>
         */
        NON_ONBOARDING(8),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>NULL = 0;</code>
         */
        public static final int NULL_VALUE = 0;
        /**
         * <code>TRANSFER_VIDEO = 1;</code>
         */
        public static final int TRANSFER_VIDEO_VALUE = 1;
        /**
         * <code>WELCOME = 2;</code>
         */
        public static final int WELCOME_VALUE = 2;
        /**
         * <code>SHOWCASE = 3;</code>
         */
        public static final int SHOWCASE_VALUE = 3;
        /**
         * <code>HIDE_HOUSE = 4;</code>
         */
        public static final int HIDE_HOUSE_VALUE = 4;
        /**
         * <code>CHOOSE_LEVEL = 5;</code>
         */
        public static final int CHOOSE_LEVEL_VALUE = 5;
        /**
         * <code>FEATURES = 6;</code>
         */
        public static final int FEATURES_VALUE = 6;
        /**
         * <code>SHOW_MAP_WITH_ONE_HOUSE = 7;</code>
         */
        public static final int SHOW_MAP_WITH_ONE_HOUSE_VALUE = 7;
        /**
         * <code>NON_ONBOARDING = 8;</code>
         */
        public static final int NON_ONBOARDING_VALUE = 8;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OnboardingStage valueOf(int value) {
            return forNumber(value);
        }

        public static OnboardingStage forNumber(int value) {
            switch (value) {
                case 0:
                    return NULL;
                case 1:
                    return TRANSFER_VIDEO;
                case 2:
                    return WELCOME;
                case 3:
                    return SHOWCASE;
                case 4:
                    return HIDE_HOUSE;
                case 5:
                    return CHOOSE_LEVEL;
                case 6:
                    return FEATURES;
                case 7:
                    return SHOW_MAP_WITH_ONE_HOUSE;
                case 8:
                    return NON_ONBOARDING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<OnboardingStage>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                OnboardingStage> internalValueMap =
                new Internal.EnumLiteMap<OnboardingStage>() {
                    @Override
                    public OnboardingStage findValueByNumber(int number) {
                        return OnboardingStage.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return OnboardingStageVerifier.INSTANCE;
        }

        private static final class OnboardingStageVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new OnboardingStageVerifier();

            @Override
            public boolean isInRange(int number) {
                return OnboardingStage.forNumber(number) != null;
            }
        }

        private final int value;

        OnboardingStage(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:UserNextProfile.OnboardingStage)
    }

    /**
     * Protobuf enum {@code UserNextProfile.NavigationVersion}
     */
    public enum NavigationVersion
            implements Internal.EnumLite {
        /**
         * <code>CITY = 0;</code>
         */
        CITY(0),
        /**
         * <code>NAVIGATION_V2 = 1;</code>
         */
        NAVIGATION_V2(1),
        /**
         * <code>NAVIGATION_V3 = 2;</code>
         */
        NAVIGATION_V3(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>CITY = 0;</code>
         */
        public static final int CITY_VALUE = 0;
        /**
         * <code>NAVIGATION_V2 = 1;</code>
         */
        public static final int NAVIGATION_V2_VALUE = 1;
        /**
         * <code>NAVIGATION_V3 = 2;</code>
         */
        public static final int NAVIGATION_V3_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static NavigationVersion valueOf(int value) {
            return forNumber(value);
        }

        public static NavigationVersion forNumber(int value) {
            switch (value) {
                case 0:
                    return CITY;
                case 1:
                    return NAVIGATION_V2;
                case 2:
                    return NAVIGATION_V3;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<NavigationVersion>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                NavigationVersion> internalValueMap =
                new Internal.EnumLiteMap<NavigationVersion>() {
                    @Override
                    public NavigationVersion findValueByNumber(int number) {
                        return NavigationVersion.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return NavigationVersionVerifier.INSTANCE;
        }

        private static final class NavigationVersionVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new NavigationVersionVerifier();

            @Override
            public boolean isInRange(int number) {
                return NavigationVersion.forNumber(number) != null;
            }
        }

        private final int value;

        NavigationVersion(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:UserNextProfile.NavigationVersion)
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    /**
     * <code>int32 user_id = 1;</code>
     *
     * @return The userId.
     */
    @Override
    public int getUserId() {
        return userId_;
    }

    /**
     * <code>int32 user_id = 1;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(int value) {

        userId_ = value;
    }

    /**
     * <code>int32 user_id = 1;</code>
     */
    private void clearUserId() {

        userId_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_;

    /**
     * <code>string email = 3;</code>
     *
     * @return The email.
     */
    @Override
    public String getEmail() {
        return email_;
    }

    /**
     * <code>string email = 3;</code>
     *
     * @return The bytes for email.
     */
    @Override
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }

    /**
     * <code>string email = 3;</code>
     *
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        Objects.requireNonNull(value);

        email_ = value;
    }

    /**
     * <code>string email = 3;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }

    /**
     * <code>string email = 3;</code>
     *
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int WORD_GOAL_FIELD_NUMBER = 4;
    private int wordGoal_;

    /**
     * <code>int32 word_goal = 4;</code>
     *
     * @return The wordGoal.
     */
    @Override
    public int getWordGoal() {
        return wordGoal_;
    }

    /**
     * <code>int32 word_goal = 4;</code>
     *
     * @param value The wordGoal to set.
     */
    private void setWordGoal(int value) {

        wordGoal_ = value;
    }

    /**
     * <code>int32 word_goal = 4;</code>
     */
    private void clearWordGoal() {

        wordGoal_ = 0;
    }

    public static final int LANGUAGE_LEVEL_ID_FIELD_NUMBER = 5;
    private int languageLevelId_;

    /**
     * <code>int32 language_level_id = 5;</code>
     *
     * @return The languageLevelId.
     */
    @Override
    public int getLanguageLevelId() {
        return languageLevelId_;
    }

    /**
     * <code>int32 language_level_id = 5;</code>
     *
     * @param value The languageLevelId to set.
     */
    private void setLanguageLevelId(int value) {

        languageLevelId_ = value;
    }

    /**
     * <code>int32 language_level_id = 5;</code>
     */
    private void clearLanguageLevelId() {

        languageLevelId_ = 0;
    }

    public static final int FILL_WORD_LEVEL_ID_FIELD_NUMBER = 6;
    private int fillWordLevelId_;

    /**
     * <code>int32 fill_word_level_id = 6;</code>
     *
     * @return The fillWordLevelId.
     */
    @Override
    public int getFillWordLevelId() {
        return fillWordLevelId_;
    }

    /**
     * <code>int32 fill_word_level_id = 6;</code>
     *
     * @param value The fillWordLevelId to set.
     */
    private void setFillWordLevelId(int value) {

        fillWordLevelId_ = value;
    }

    /**
     * <code>int32 fill_word_level_id = 6;</code>
     */
    private void clearFillWordLevelId() {

        fillWordLevelId_ = 0;
    }

    public static final int THEME_FIELD_NUMBER = 7;
    private int theme_;

    /**
     * <code>.UserNextProfile.Theme theme = 7;</code>
     *
     * @return The enum numeric value on the wire for theme.
     */
    @Override
    public int getThemeValue() {
        return theme_;
    }

    /**
     * <code>.UserNextProfile.Theme theme = 7;</code>
     *
     * @return The theme.
     */
    @Override
    public Theme getTheme() {
        Theme result = Theme.forNumber(theme_);
        return result == null ? Theme.UNRECOGNIZED : result;
    }

    /**
     * <code>.UserNextProfile.Theme theme = 7;</code>
     *
     * @param value The enum numeric value on the wire for theme to set.
     */
    private void setThemeValue(int value) {
        theme_ = value;
    }

    /**
     * <code>.UserNextProfile.Theme theme = 7;</code>
     *
     * @param value The theme to set.
     */
    private void setTheme(Theme value) {
        theme_ = value.getNumber();

    }

    /**
     * <code>.UserNextProfile.Theme theme = 7;</code>
     */
    private void clearTheme() {

        theme_ = 0;
    }

    public static final int AVATAR_URL_FIELD_NUMBER = 8;
    private String avatarUrl_;

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @return The avatarUrl.
     */
    @Override
    public String getAvatarUrl() {
        return avatarUrl_;
    }

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @return The bytes for avatarUrl.
     */
    @Override
    public ByteString getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(avatarUrl_);
    }

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @param value The avatarUrl to set.
     */
    private void setAvatarUrl(
            String value) {
        Objects.requireNonNull(value);

        avatarUrl_ = value;
    }

    /**
     * <code>string avatar_url = 8;</code>
     */
    private void clearAvatarUrl() {

        avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @param value The bytes for avatarUrl to set.
     */
    private void setAvatarUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        avatarUrl_ = value.toStringUtf8();

    }

    public static final int CREATED_AT_FIELD_NUMBER = 9;
    private String createdAt_;

    /**
     * <code>string created_at = 9;</code>
     *
     * @return The createdAt.
     */
    @Override
    public String getCreatedAt() {
        return createdAt_;
    }

    /**
     * <code>string created_at = 9;</code>
     *
     * @return The bytes for createdAt.
     */
    @Override
    public ByteString getCreatedAtBytes() {
        return ByteString.copyFromUtf8(createdAt_);
    }

    /**
     * <code>string created_at = 9;</code>
     *
     * @param value The createdAt to set.
     */
    private void setCreatedAt(
            String value) {
        Objects.requireNonNull(value);

        createdAt_ = value;
    }

    /**
     * <code>string created_at = 9;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = getDefaultInstance().getCreatedAt();
    }

    /**
     * <code>string created_at = 9;</code>
     *
     * @param value The bytes for createdAt to set.
     */
    private void setCreatedAtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        createdAt_ = value.toStringUtf8();

    }

    public static final int UPDATED_AT_FIELD_NUMBER = 10;
    private String updatedAt_;

    /**
     * <code>string updated_at = 10;</code>
     *
     * @return The updatedAt.
     */
    @Override
    public String getUpdatedAt() {
        return updatedAt_;
    }

    /**
     * <code>string updated_at = 10;</code>
     *
     * @return The bytes for updatedAt.
     */
    @Override
    public ByteString getUpdatedAtBytes() {
        return ByteString.copyFromUtf8(updatedAt_);
    }

    /**
     * <code>string updated_at = 10;</code>
     *
     * @param value The updatedAt to set.
     */
    private void setUpdatedAt(
            String value) {
        Objects.requireNonNull(value);

        updatedAt_ = value;
    }

    /**
     * <code>string updated_at = 10;</code>
     */
    private void clearUpdatedAt() {

        updatedAt_ = getDefaultInstance().getUpdatedAt();
    }

    /**
     * <code>string updated_at = 10;</code>
     *
     * @param value The bytes for updatedAt to set.
     */
    private void setUpdatedAtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        updatedAt_ = value.toStringUtf8();

    }

    public static final int ONBOARDING_STAGE_FIELD_NUMBER = 11;
    private int onboardingStage_;

    /**
     * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
     *
     * @return The enum numeric value on the wire for onboardingStage.
     */
    @Override
    public int getOnboardingStageValue() {
        return onboardingStage_;
    }

    /**
     * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
     *
     * @return The onboardingStage.
     */
    @Override
    public OnboardingStage getOnboardingStage() {
        OnboardingStage result = OnboardingStage.forNumber(onboardingStage_);
        return result == null ? OnboardingStage.UNRECOGNIZED : result;
    }

    /**
     * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
     *
     * @param value The enum numeric value on the wire for onboardingStage to set.
     */
    private void setOnboardingStageValue(int value) {
        onboardingStage_ = value;
    }

    /**
     * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
     *
     * @param value The onboardingStage to set.
     */
    private void setOnboardingStage(OnboardingStage value) {
        onboardingStage_ = value.getNumber();

    }

    /**
     * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
     */
    private void clearOnboardingStage() {

        onboardingStage_ = 0;
    }

    public static final int IS_ONBOARDING_ENDS_FIELD_NUMBER = 12;
    private boolean isOnboardingEnds_;

    /**
     * <code>bool is_onboarding_ends = 12;</code>
     *
     * @return The isOnboardingEnds.
     */
    @Override
    public boolean getIsOnboardingEnds() {
        return isOnboardingEnds_;
    }

    /**
     * <code>bool is_onboarding_ends = 12;</code>
     *
     * @param value The isOnboardingEnds to set.
     */
    private void setIsOnboardingEnds(boolean value) {

        isOnboardingEnds_ = value;
    }

    /**
     * <code>bool is_onboarding_ends = 12;</code>
     */
    private void clearIsOnboardingEnds() {

        isOnboardingEnds_ = false;
    }

    public static final int TZ_OFFSET_FIELD_NUMBER = 13;
    private int tzOffset_;

    /**
     * <code>int32 tz_offset = 13;</code>
     *
     * @return The tzOffset.
     */
    @Override
    public int getTzOffset() {
        return tzOffset_;
    }

    /**
     * <code>int32 tz_offset = 13;</code>
     *
     * @param value The tzOffset to set.
     */
    private void setTzOffset(int value) {

        tzOffset_ = value;
    }

    /**
     * <code>int32 tz_offset = 13;</code>
     */
    private void clearTzOffset() {

        tzOffset_ = 0;
    }

    public static final int IS_PREMIUM_FIELD_NUMBER = 14;
    private boolean isPremium_;

    /**
     * <code>bool is_premium = 14;</code>
     *
     * @return The isPremium.
     */
    @Override
    public boolean getIsPremium() {
        return isPremium_;
    }

    /**
     * <code>bool is_premium = 14;</code>
     *
     * @param value The isPremium to set.
     */
    private void setIsPremium(boolean value) {

        isPremium_ = value;
    }

    /**
     * <code>bool is_premium = 14;</code>
     */
    private void clearIsPremium() {

        isPremium_ = false;
    }

    public static final int IS_TRIAL_ACTIVE_FIELD_NUMBER = 15;
    private boolean isTrialActive_;

    /**
     * <code>bool is_trial_active = 15;</code>
     *
     * @return The isTrialActive.
     */
    @Override
    public boolean getIsTrialActive() {
        return isTrialActive_;
    }

    /**
     * <code>bool is_trial_active = 15;</code>
     *
     * @param value The isTrialActive to set.
     */
    private void setIsTrialActive(boolean value) {

        isTrialActive_ = value;
    }

    /**
     * <code>bool is_trial_active = 15;</code>
     */
    private void clearIsTrialActive() {

        isTrialActive_ = false;
    }

    public static final int TRIAL_EXPIRES_FIELD_NUMBER = 16;
    private String trialExpires_;

    /**
     * <code>string trial_expires = 16;</code>
     *
     * @return The trialExpires.
     */
    @Override
    public String getTrialExpires() {
        return trialExpires_;
    }

    /**
     * <code>string trial_expires = 16;</code>
     *
     * @return The bytes for trialExpires.
     */
    @Override
    public ByteString getTrialExpiresBytes() {
        return ByteString.copyFromUtf8(trialExpires_);
    }

    /**
     * <code>string trial_expires = 16;</code>
     *
     * @param value The trialExpires to set.
     */
    private void setTrialExpires(
            String value) {
        Objects.requireNonNull(value);

        trialExpires_ = value;
    }

    /**
     * <code>string trial_expires = 16;</code>
     */
    private void clearTrialExpires() {

        trialExpires_ = getDefaultInstance().getTrialExpires();
    }

    /**
     * <code>string trial_expires = 16;</code>
     *
     * @param value The bytes for trialExpires to set.
     */
    private void setTrialExpiresBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        trialExpires_ = value.toStringUtf8();

    }

    public static final int PREMIUM_EXPIRES_FIELD_NUMBER = 17;
    private String premiumExpires_;

    /**
     * <code>string premium_expires = 17;</code>
     *
     * @return The premiumExpires.
     */
    @Override
    public String getPremiumExpires() {
        return premiumExpires_;
    }

    /**
     * <code>string premium_expires = 17;</code>
     *
     * @return The bytes for premiumExpires.
     */
    @Override
    public ByteString getPremiumExpiresBytes() {
        return ByteString.copyFromUtf8(premiumExpires_);
    }

    /**
     * <code>string premium_expires = 17;</code>
     *
     * @param value The premiumExpires to set.
     */
    private void setPremiumExpires(
            String value) {
        Objects.requireNonNull(value);

        premiumExpires_ = value;
    }

    /**
     * <code>string premium_expires = 17;</code>
     */
    private void clearPremiumExpires() {

        premiumExpires_ = getDefaultInstance().getPremiumExpires();
    }

    /**
     * <code>string premium_expires = 17;</code>
     *
     * @param value The bytes for premiumExpires to set.
     */
    private void setPremiumExpiresBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        premiumExpires_ = value.toStringUtf8();

    }

    public static final int REGISTRATION_TARGET_FIELD_NUMBER = 18;
    private int registrationTarget_;

    /**
     * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
     *
     * @return The enum numeric value on the wire for registrationTarget.
     */
    @Override
    public int getRegistrationTargetValue() {
        return registrationTarget_;
    }

    /**
     * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
     *
     * @return The registrationTarget.
     */
    @Override
    public RegistrationTarget getRegistrationTarget() {
        RegistrationTarget result = RegistrationTarget.forNumber(registrationTarget_);
        return result == null ? RegistrationTarget.UNRECOGNIZED : result;
    }

    /**
     * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
     *
     * @param value The enum numeric value on the wire for registrationTarget to set.
     */
    private void setRegistrationTargetValue(int value) {
        registrationTarget_ = value;
    }

    /**
     * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
     *
     * @param value The registrationTarget to set.
     */
    private void setRegistrationTarget(RegistrationTarget value) {
        registrationTarget_ = value.getNumber();

    }

    /**
     * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
     */
    private void clearRegistrationTarget() {

        registrationTarget_ = 0;
    }

    public static final int IS_TRANSFERABLE_FIELD_NUMBER = 19;
    private boolean isTransferable_;

    /**
     * <code>bool is_transferable = 19;</code>
     *
     * @return The isTransferable.
     */
    @Override
    public boolean getIsTransferable() {
        return isTransferable_;
    }

    /**
     * <code>bool is_transferable = 19;</code>
     *
     * @param value The isTransferable to set.
     */
    private void setIsTransferable(boolean value) {

        isTransferable_ = value;
    }

    /**
     * <code>bool is_transferable = 19;</code>
     */
    private void clearIsTransferable() {

        isTransferable_ = false;
    }

    public static final int APP_LOADING_FIELD_NUMBER = 20;
    private String appLoading_;

    /**
     * <code>string app_loading = 20;</code>
     *
     * @return The appLoading.
     */
    @Override
    public String getAppLoading() {
        return appLoading_;
    }

    /**
     * <code>string app_loading = 20;</code>
     *
     * @return The bytes for appLoading.
     */
    @Override
    public ByteString getAppLoadingBytes() {
        return ByteString.copyFromUtf8(appLoading_);
    }

    /**
     * <code>string app_loading = 20;</code>
     *
     * @param value The appLoading to set.
     */
    private void setAppLoading(
            String value) {
        Objects.requireNonNull(value);

        appLoading_ = value;
    }

    /**
     * <code>string app_loading = 20;</code>
     */
    private void clearAppLoading() {

        appLoading_ = getDefaultInstance().getAppLoading();
    }

    /**
     * <code>string app_loading = 20;</code>
     *
     * @param value The bytes for appLoading to set.
     */
    private void setAppLoadingBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appLoading_ = value.toStringUtf8();

    }

    public static final int WORD_SET_STATISTIC_FIELD_NUMBER = 21;
    private Internal.ProtobufList<WordSetStatistic> wordSetStatistic_;

    @Override
    public List<WordSetStatistic> getWordSetStatisticList() {
        return wordSetStatistic_;
    }

    public List<? extends WordSetStatisticOrBuilder>
    getWordSetStatisticOrBuilderList() {
        return wordSetStatistic_;
    }

    @Override
    public int getWordSetStatisticCount() {
        return wordSetStatistic_.size();
    }

    @Override
    public WordSetStatistic getWordSetStatistic(int index) {
        return wordSetStatistic_.get(index);
    }

    public WordSetStatisticOrBuilder getWordSetStatisticOrBuilder(
            int index) {
        return wordSetStatistic_.get(index);
    }

    private void ensureWordSetStatisticIsMutable() {
        Internal.ProtobufList<WordSetStatistic> tmp = wordSetStatistic_;
        if (!tmp.isModifiable()) {
            wordSetStatistic_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setWordSetStatistic(
            int index, WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.set(index, value);
    }

    private void addWordSetStatistic(WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.add(value);
    }

    private void addWordSetStatistic(
            int index, WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.add(index, value);
    }

    private void addAllWordSetStatistic(
            Iterable<? extends WordSetStatistic> values) {
        ensureWordSetStatisticIsMutable();
        AbstractMessageLite.addAll(
                values, wordSetStatistic_);
    }

    private void clearWordSetStatistic() {
        wordSetStatistic_ = emptyProtobufList();
    }

    private void removeWordSetStatistic(int index) {
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.remove(index);
    }

    public static final int IS_DELAYED_REGISTRATION_FIELD_NUMBER = 22;
    private boolean isDelayedRegistration_;

    /**
     * <code>bool is_delayed_registration = 22;</code>
     *
     * @return The isDelayedRegistration.
     */
    @Override
    public boolean getIsDelayedRegistration() {
        return isDelayedRegistration_;
    }

    /**
     * <code>bool is_delayed_registration = 22;</code>
     *
     * @param value The isDelayedRegistration to set.
     */
    private void setIsDelayedRegistration(boolean value) {

        isDelayedRegistration_ = value;
    }

    /**
     * <code>bool is_delayed_registration = 22;</code>
     */
    private void clearIsDelayedRegistration() {

        isDelayedRegistration_ = false;
    }

    public static final int CAN_USE_TRIAL_FIELD_NUMBER = 23;
    private boolean canUseTrial_;

    /**
     * <code>bool can_use_trial = 23;</code>
     *
     * @return The canUseTrial.
     */
    @Override
    public boolean getCanUseTrial() {
        return canUseTrial_;
    }

    /**
     * <code>bool can_use_trial = 23;</code>
     *
     * @param value The canUseTrial to set.
     */
    private void setCanUseTrial(boolean value) {

        canUseTrial_ = value;
    }

    /**
     * <code>bool can_use_trial = 23;</code>
     */
    private void clearCanUseTrial() {

        canUseTrial_ = false;
    }

    public static final int STUDYING_GOAL_FIELD_NUMBER = 24;
    private String studyingGoal_;

    /**
     * <code>string studying_goal = 24;</code>
     *
     * @return The studyingGoal.
     */
    @Override
    public String getStudyingGoal() {
        return studyingGoal_;
    }

    /**
     * <code>string studying_goal = 24;</code>
     *
     * @return The bytes for studyingGoal.
     */
    @Override
    public ByteString getStudyingGoalBytes() {
        return ByteString.copyFromUtf8(studyingGoal_);
    }

    /**
     * <code>string studying_goal = 24;</code>
     *
     * @param value The studyingGoal to set.
     */
    private void setStudyingGoal(
            String value) {
        Objects.requireNonNull(value);

        studyingGoal_ = value;
    }

    /**
     * <code>string studying_goal = 24;</code>
     */
    private void clearStudyingGoal() {

        studyingGoal_ = getDefaultInstance().getStudyingGoal();
    }

    /**
     * <code>string studying_goal = 24;</code>
     *
     * @param value The bytes for studyingGoal to set.
     */
    private void setStudyingGoalBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        studyingGoal_ = value.toStringUtf8();

    }

    public static final int ED_PLAN_ID_FIELD_NUMBER = 25;
    private int edPlanId_;

    /**
     * <code>int32 ed_plan_id = 25;</code>
     *
     * @return The edPlanId.
     */
    @Override
    public int getEdPlanId() {
        return edPlanId_;
    }

    /**
     * <code>int32 ed_plan_id = 25;</code>
     *
     * @param value The edPlanId to set.
     */
    private void setEdPlanId(int value) {

        edPlanId_ = value;
    }

    /**
     * <code>int32 ed_plan_id = 25;</code>
     */
    private void clearEdPlanId() {

        edPlanId_ = 0;
    }

    public static final int ED_LEVEL_ID_FIELD_NUMBER = 26;
    private int edLevelId_;

    /**
     * <code>int32 ed_level_id = 26;</code>
     *
     * @return The edLevelId.
     */
    @Override
    public int getEdLevelId() {
        return edLevelId_;
    }

    /**
     * <code>int32 ed_level_id = 26;</code>
     *
     * @param value The edLevelId to set.
     */
    private void setEdLevelId(int value) {

        edLevelId_ = value;
    }

    /**
     * <code>int32 ed_level_id = 26;</code>
     */
    private void clearEdLevelId() {

        edLevelId_ = 0;
    }

    public static final int NAVIGATION_VERSION_FIELD_NUMBER = 27;
    private int navigationVersion_;

    /**
     * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
     *
     * @return The enum numeric value on the wire for navigationVersion.
     */
    @Override
    public int getNavigationVersionValue() {
        return navigationVersion_;
    }

    /**
     * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
     *
     * @return The navigationVersion.
     */
    @Override
    public NavigationVersion getNavigationVersion() {
        NavigationVersion result = NavigationVersion.forNumber(navigationVersion_);
        return result == null ? NavigationVersion.UNRECOGNIZED : result;
    }

    /**
     * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
     *
     * @param value The enum numeric value on the wire for navigationVersion to set.
     */
    private void setNavigationVersionValue(int value) {
        navigationVersion_ = value;
    }

    /**
     * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
     *
     * @param value The navigationVersion to set.
     */
    private void setNavigationVersion(NavigationVersion value) {
        navigationVersion_ = value.getNumber();

    }

    /**
     * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
     */
    private void clearNavigationVersion() {

        navigationVersion_ = 0;
    }

    public static final int EXP_FIELD_NUMBER = 28;
    private int exp_;

    /**
     * <code>int32 exp = 28;</code>
     *
     * @return The exp.
     */
    @Override
    public int getExp() {
        return exp_;
    }

    /**
     * <code>int32 exp = 28;</code>
     *
     * @param value The exp to set.
     */
    private void setExp(int value) {

        exp_ = value;
    }

    /**
     * <code>int32 exp = 28;</code>
     */
    private void clearExp() {

        exp_ = 0;
    }

    public static final int LAST_REWARD_NAME_FIELD_NUMBER = 29;
    private String lastRewardName_;

    /**
     * <code>string last_reward_name = 29;</code>
     *
     * @return The lastRewardName.
     */
    @Override
    public String getLastRewardName() {
        return lastRewardName_;
    }

    /**
     * <code>string last_reward_name = 29;</code>
     *
     * @return The bytes for lastRewardName.
     */
    @Override
    public ByteString getLastRewardNameBytes() {
        return ByteString.copyFromUtf8(lastRewardName_);
    }

    /**
     * <code>string last_reward_name = 29;</code>
     *
     * @param value The lastRewardName to set.
     */
    private void setLastRewardName(
            String value) {
        Objects.requireNonNull(value);

        lastRewardName_ = value;
    }

    /**
     * <code>string last_reward_name = 29;</code>
     */
    private void clearLastRewardName() {

        lastRewardName_ = getDefaultInstance().getLastRewardName();
    }

    /**
     * <code>string last_reward_name = 29;</code>
     *
     * @param value The bytes for lastRewardName to set.
     */
    private void setLastRewardNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        lastRewardName_ = value.toStringUtf8();

    }

    public static final int QUIZ_PAYWALL_SHOWED_FIELD_NUMBER = 30;
    private boolean quizPaywallShowed_;

    /**
     * <code>bool quiz_paywall_showed = 30;</code>
     *
     * @return The quizPaywallShowed.
     */
    @Override
    public boolean getQuizPaywallShowed() {
        return quizPaywallShowed_;
    }

    /**
     * <code>bool quiz_paywall_showed = 30;</code>
     *
     * @param value The quizPaywallShowed to set.
     */
    private void setQuizPaywallShowed(boolean value) {

        quizPaywallShowed_ = value;
    }

    /**
     * <code>bool quiz_paywall_showed = 30;</code>
     */
    private void clearQuizPaywallShowed() {

        quizPaywallShowed_ = false;
    }

    public static UserNextProfile parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserNextProfile parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserNextProfile parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserNextProfile parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserNextProfile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserNextProfile parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserNextProfile parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserNextProfile parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserNextProfile parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserNextProfile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserNextProfile parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserNextProfile parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserNextProfile prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserNextProfile}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserNextProfile, Builder> implements
            // @@protoc_insertion_point(builder_implements:UserNextProfile)
            UserNextProfileOrBuilder {
        // Construct using UserNextProfile.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 user_id = 1;</code>
         *
         * @return The userId.
         */
        @Override
        public int getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>int32 user_id = 1;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(int value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>int32 user_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return The email.
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return The bytes for email.
         */
        @Override
        public ByteString getEmailBytes() {
            return instance.getEmailBytes();
        }

        /**
         * <code>string email = 3;</code>
         *
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <code>int32 word_goal = 4;</code>
         *
         * @return The wordGoal.
         */
        @Override
        public int getWordGoal() {
            return instance.getWordGoal();
        }

        /**
         * <code>int32 word_goal = 4;</code>
         *
         * @param value The wordGoal to set.
         * @return This builder for chaining.
         */
        public Builder setWordGoal(int value) {
            copyOnWrite();
            instance.setWordGoal(value);
            return this;
        }

        /**
         * <code>int32 word_goal = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWordGoal() {
            copyOnWrite();
            instance.clearWordGoal();
            return this;
        }

        /**
         * <code>int32 language_level_id = 5;</code>
         *
         * @return The languageLevelId.
         */
        @Override
        public int getLanguageLevelId() {
            return instance.getLanguageLevelId();
        }

        /**
         * <code>int32 language_level_id = 5;</code>
         *
         * @param value The languageLevelId to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageLevelId(int value) {
            copyOnWrite();
            instance.setLanguageLevelId(value);
            return this;
        }

        /**
         * <code>int32 language_level_id = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLanguageLevelId() {
            copyOnWrite();
            instance.clearLanguageLevelId();
            return this;
        }

        /**
         * <code>int32 fill_word_level_id = 6;</code>
         *
         * @return The fillWordLevelId.
         */
        @Override
        public int getFillWordLevelId() {
            return instance.getFillWordLevelId();
        }

        /**
         * <code>int32 fill_word_level_id = 6;</code>
         *
         * @param value The fillWordLevelId to set.
         * @return This builder for chaining.
         */
        public Builder setFillWordLevelId(int value) {
            copyOnWrite();
            instance.setFillWordLevelId(value);
            return this;
        }

        /**
         * <code>int32 fill_word_level_id = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFillWordLevelId() {
            copyOnWrite();
            instance.clearFillWordLevelId();
            return this;
        }

        /**
         * <code>.UserNextProfile.Theme theme = 7;</code>
         *
         * @return The enum numeric value on the wire for theme.
         */
        @Override
        public int getThemeValue() {
            return instance.getThemeValue();
        }

        /**
         * <code>.UserNextProfile.Theme theme = 7;</code>
         *
         * @param value The enum numeric value on the wire for theme to set.
         * @return This builder for chaining.
         */
        public Builder setThemeValue(int value) {
            copyOnWrite();
            instance.setThemeValue(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.Theme theme = 7;</code>
         *
         * @return The theme.
         */
        @Override
        public Theme getTheme() {
            return instance.getTheme();
        }

        /**
         * <code>.UserNextProfile.Theme theme = 7;</code>
         *
         * @param value The theme to set.
         * @return This builder for chaining.
         */
        public Builder setTheme(Theme value) {
            copyOnWrite();
            instance.setTheme(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.Theme theme = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTheme() {
            copyOnWrite();
            instance.clearTheme();
            return this;
        }

        /**
         * <code>string avatar_url = 8;</code>
         *
         * @return The avatarUrl.
         */
        @Override
        public String getAvatarUrl() {
            return instance.getAvatarUrl();
        }

        /**
         * <code>string avatar_url = 8;</code>
         *
         * @return The bytes for avatarUrl.
         */
        @Override
        public ByteString getAvatarUrlBytes() {
            return instance.getAvatarUrlBytes();
        }

        /**
         * <code>string avatar_url = 8;</code>
         *
         * @param value The avatarUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarUrl(
                String value) {
            copyOnWrite();
            instance.setAvatarUrl(value);
            return this;
        }

        /**
         * <code>string avatar_url = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvatarUrl() {
            copyOnWrite();
            instance.clearAvatarUrl();
            return this;
        }

        /**
         * <code>string avatar_url = 8;</code>
         *
         * @param value The bytes for avatarUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAvatarUrlBytes(value);
            return this;
        }

        /**
         * <code>string created_at = 9;</code>
         *
         * @return The createdAt.
         */
        @Override
        public String getCreatedAt() {
            return instance.getCreatedAt();
        }

        /**
         * <code>string created_at = 9;</code>
         *
         * @return The bytes for createdAt.
         */
        @Override
        public ByteString getCreatedAtBytes() {
            return instance.getCreatedAtBytes();
        }

        /**
         * <code>string created_at = 9;</code>
         *
         * @param value The createdAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedAt(
                String value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }

        /**
         * <code>string created_at = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreatedAt() {
            copyOnWrite();
            instance.clearCreatedAt();
            return this;
        }

        /**
         * <code>string created_at = 9;</code>
         *
         * @param value The bytes for createdAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedAtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCreatedAtBytes(value);
            return this;
        }

        /**
         * <code>string updated_at = 10;</code>
         *
         * @return The updatedAt.
         */
        @Override
        public String getUpdatedAt() {
            return instance.getUpdatedAt();
        }

        /**
         * <code>string updated_at = 10;</code>
         *
         * @return The bytes for updatedAt.
         */
        @Override
        public ByteString getUpdatedAtBytes() {
            return instance.getUpdatedAtBytes();
        }

        /**
         * <code>string updated_at = 10;</code>
         *
         * @param value The updatedAt to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatedAt(
                String value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }

        /**
         * <code>string updated_at = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUpdatedAt() {
            copyOnWrite();
            instance.clearUpdatedAt();
            return this;
        }

        /**
         * <code>string updated_at = 10;</code>
         *
         * @param value The bytes for updatedAt to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatedAtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUpdatedAtBytes(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
         *
         * @return The enum numeric value on the wire for onboardingStage.
         */
        @Override
        public int getOnboardingStageValue() {
            return instance.getOnboardingStageValue();
        }

        /**
         * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
         *
         * @param value The enum numeric value on the wire for onboardingStage to set.
         * @return This builder for chaining.
         */
        public Builder setOnboardingStageValue(int value) {
            copyOnWrite();
            instance.setOnboardingStageValue(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
         *
         * @return The onboardingStage.
         */
        @Override
        public OnboardingStage getOnboardingStage() {
            return instance.getOnboardingStage();
        }

        /**
         * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
         *
         * @param value The onboardingStage to set.
         * @return This builder for chaining.
         */
        public Builder setOnboardingStage(OnboardingStage value) {
            copyOnWrite();
            instance.setOnboardingStage(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.OnboardingStage onboarding_stage = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOnboardingStage() {
            copyOnWrite();
            instance.clearOnboardingStage();
            return this;
        }

        /**
         * <code>bool is_onboarding_ends = 12;</code>
         *
         * @return The isOnboardingEnds.
         */
        @Override
        public boolean getIsOnboardingEnds() {
            return instance.getIsOnboardingEnds();
        }

        /**
         * <code>bool is_onboarding_ends = 12;</code>
         *
         * @param value The isOnboardingEnds to set.
         * @return This builder for chaining.
         */
        public Builder setIsOnboardingEnds(boolean value) {
            copyOnWrite();
            instance.setIsOnboardingEnds(value);
            return this;
        }

        /**
         * <code>bool is_onboarding_ends = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsOnboardingEnds() {
            copyOnWrite();
            instance.clearIsOnboardingEnds();
            return this;
        }

        /**
         * <code>int32 tz_offset = 13;</code>
         *
         * @return The tzOffset.
         */
        @Override
        public int getTzOffset() {
            return instance.getTzOffset();
        }

        /**
         * <code>int32 tz_offset = 13;</code>
         *
         * @param value The tzOffset to set.
         * @return This builder for chaining.
         */
        public Builder setTzOffset(int value) {
            copyOnWrite();
            instance.setTzOffset(value);
            return this;
        }

        /**
         * <code>int32 tz_offset = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTzOffset() {
            copyOnWrite();
            instance.clearTzOffset();
            return this;
        }

        /**
         * <code>bool is_premium = 14;</code>
         *
         * @return The isPremium.
         */
        @Override
        public boolean getIsPremium() {
            return instance.getIsPremium();
        }

        /**
         * <code>bool is_premium = 14;</code>
         *
         * @param value The isPremium to set.
         * @return This builder for chaining.
         */
        public Builder setIsPremium(boolean value) {
            copyOnWrite();
            instance.setIsPremium(value);
            return this;
        }

        /**
         * <code>bool is_premium = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsPremium() {
            copyOnWrite();
            instance.clearIsPremium();
            return this;
        }

        /**
         * <code>bool is_trial_active = 15;</code>
         *
         * @return The isTrialActive.
         */
        @Override
        public boolean getIsTrialActive() {
            return instance.getIsTrialActive();
        }

        /**
         * <code>bool is_trial_active = 15;</code>
         *
         * @param value The isTrialActive to set.
         * @return This builder for chaining.
         */
        public Builder setIsTrialActive(boolean value) {
            copyOnWrite();
            instance.setIsTrialActive(value);
            return this;
        }

        /**
         * <code>bool is_trial_active = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsTrialActive() {
            copyOnWrite();
            instance.clearIsTrialActive();
            return this;
        }

        /**
         * <code>string trial_expires = 16;</code>
         *
         * @return The trialExpires.
         */
        @Override
        public String getTrialExpires() {
            return instance.getTrialExpires();
        }

        /**
         * <code>string trial_expires = 16;</code>
         *
         * @return The bytes for trialExpires.
         */
        @Override
        public ByteString getTrialExpiresBytes() {
            return instance.getTrialExpiresBytes();
        }

        /**
         * <code>string trial_expires = 16;</code>
         *
         * @param value The trialExpires to set.
         * @return This builder for chaining.
         */
        public Builder setTrialExpires(
                String value) {
            copyOnWrite();
            instance.setTrialExpires(value);
            return this;
        }

        /**
         * <code>string trial_expires = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTrialExpires() {
            copyOnWrite();
            instance.clearTrialExpires();
            return this;
        }

        /**
         * <code>string trial_expires = 16;</code>
         *
         * @param value The bytes for trialExpires to set.
         * @return This builder for chaining.
         */
        public Builder setTrialExpiresBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTrialExpiresBytes(value);
            return this;
        }

        /**
         * <code>string premium_expires = 17;</code>
         *
         * @return The premiumExpires.
         */
        @Override
        public String getPremiumExpires() {
            return instance.getPremiumExpires();
        }

        /**
         * <code>string premium_expires = 17;</code>
         *
         * @return The bytes for premiumExpires.
         */
        @Override
        public ByteString getPremiumExpiresBytes() {
            return instance.getPremiumExpiresBytes();
        }

        /**
         * <code>string premium_expires = 17;</code>
         *
         * @param value The premiumExpires to set.
         * @return This builder for chaining.
         */
        public Builder setPremiumExpires(
                String value) {
            copyOnWrite();
            instance.setPremiumExpires(value);
            return this;
        }

        /**
         * <code>string premium_expires = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPremiumExpires() {
            copyOnWrite();
            instance.clearPremiumExpires();
            return this;
        }

        /**
         * <code>string premium_expires = 17;</code>
         *
         * @param value The bytes for premiumExpires to set.
         * @return This builder for chaining.
         */
        public Builder setPremiumExpiresBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPremiumExpiresBytes(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
         *
         * @return The enum numeric value on the wire for registrationTarget.
         */
        @Override
        public int getRegistrationTargetValue() {
            return instance.getRegistrationTargetValue();
        }

        /**
         * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
         *
         * @param value The enum numeric value on the wire for registrationTarget to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationTargetValue(int value) {
            copyOnWrite();
            instance.setRegistrationTargetValue(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
         *
         * @return The registrationTarget.
         */
        @Override
        public RegistrationTarget getRegistrationTarget() {
            return instance.getRegistrationTarget();
        }

        /**
         * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
         *
         * @param value The registrationTarget to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationTarget(RegistrationTarget value) {
            copyOnWrite();
            instance.setRegistrationTarget(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.RegistrationTarget registration_target = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegistrationTarget() {
            copyOnWrite();
            instance.clearRegistrationTarget();
            return this;
        }

        /**
         * <code>bool is_transferable = 19;</code>
         *
         * @return The isTransferable.
         */
        @Override
        public boolean getIsTransferable() {
            return instance.getIsTransferable();
        }

        /**
         * <code>bool is_transferable = 19;</code>
         *
         * @param value The isTransferable to set.
         * @return This builder for chaining.
         */
        public Builder setIsTransferable(boolean value) {
            copyOnWrite();
            instance.setIsTransferable(value);
            return this;
        }

        /**
         * <code>bool is_transferable = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsTransferable() {
            copyOnWrite();
            instance.clearIsTransferable();
            return this;
        }

        /**
         * <code>string app_loading = 20;</code>
         *
         * @return The appLoading.
         */
        @Override
        public String getAppLoading() {
            return instance.getAppLoading();
        }

        /**
         * <code>string app_loading = 20;</code>
         *
         * @return The bytes for appLoading.
         */
        @Override
        public ByteString getAppLoadingBytes() {
            return instance.getAppLoadingBytes();
        }

        /**
         * <code>string app_loading = 20;</code>
         *
         * @param value The appLoading to set.
         * @return This builder for chaining.
         */
        public Builder setAppLoading(
                String value) {
            copyOnWrite();
            instance.setAppLoading(value);
            return this;
        }

        /**
         * <code>string app_loading = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAppLoading() {
            copyOnWrite();
            instance.clearAppLoading();
            return this;
        }

        /**
         * <code>string app_loading = 20;</code>
         *
         * @param value The bytes for appLoading to set.
         * @return This builder for chaining.
         */
        public Builder setAppLoadingBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppLoadingBytes(value);
            return this;
        }

        @Override
        public List<WordSetStatistic> getWordSetStatisticList() {
            return Collections.unmodifiableList(
                    instance.getWordSetStatisticList());
        }

        @Override
        public int getWordSetStatisticCount() {
            return instance.getWordSetStatisticCount();
        }

        @Override
        public WordSetStatistic getWordSetStatistic(int index) {
            return instance.getWordSetStatistic(index);
        }

        public Builder setWordSetStatistic(
                int index, WordSetStatistic value) {
            copyOnWrite();
            instance.setWordSetStatistic(index, value);
            return this;
        }

        public Builder setWordSetStatistic(
                int index, WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.setWordSetStatistic(index, builderForValue.build());
            return this;
        }

        public Builder addWordSetStatistic(WordSetStatistic value) {
            copyOnWrite();
            instance.addWordSetStatistic(value);
            return this;
        }

        public Builder addWordSetStatistic(
                int index, WordSetStatistic value) {
            copyOnWrite();
            instance.addWordSetStatistic(index, value);
            return this;
        }

        public Builder addWordSetStatistic(
                WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.addWordSetStatistic(builderForValue.build());
            return this;
        }

        public Builder addWordSetStatistic(
                int index, WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.addWordSetStatistic(index, builderForValue.build());
            return this;
        }

        public Builder addAllWordSetStatistic(
                Iterable<? extends WordSetStatistic> values) {
            copyOnWrite();
            instance.addAllWordSetStatistic(values);
            return this;
        }

        public Builder clearWordSetStatistic() {
            copyOnWrite();
            instance.clearWordSetStatistic();
            return this;
        }

        public Builder removeWordSetStatistic(int index) {
            copyOnWrite();
            instance.removeWordSetStatistic(index);
            return this;
        }

        /**
         * <code>bool is_delayed_registration = 22;</code>
         *
         * @return The isDelayedRegistration.
         */
        @Override
        public boolean getIsDelayedRegistration() {
            return instance.getIsDelayedRegistration();
        }

        /**
         * <code>bool is_delayed_registration = 22;</code>
         *
         * @param value The isDelayedRegistration to set.
         * @return This builder for chaining.
         */
        public Builder setIsDelayedRegistration(boolean value) {
            copyOnWrite();
            instance.setIsDelayedRegistration(value);
            return this;
        }

        /**
         * <code>bool is_delayed_registration = 22;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsDelayedRegistration() {
            copyOnWrite();
            instance.clearIsDelayedRegistration();
            return this;
        }

        /**
         * <code>bool can_use_trial = 23;</code>
         *
         * @return The canUseTrial.
         */
        @Override
        public boolean getCanUseTrial() {
            return instance.getCanUseTrial();
        }

        /**
         * <code>bool can_use_trial = 23;</code>
         *
         * @param value The canUseTrial to set.
         * @return This builder for chaining.
         */
        public Builder setCanUseTrial(boolean value) {
            copyOnWrite();
            instance.setCanUseTrial(value);
            return this;
        }

        /**
         * <code>bool can_use_trial = 23;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCanUseTrial() {
            copyOnWrite();
            instance.clearCanUseTrial();
            return this;
        }

        /**
         * <code>string studying_goal = 24;</code>
         *
         * @return The studyingGoal.
         */
        @Override
        public String getStudyingGoal() {
            return instance.getStudyingGoal();
        }

        /**
         * <code>string studying_goal = 24;</code>
         *
         * @return The bytes for studyingGoal.
         */
        @Override
        public ByteString getStudyingGoalBytes() {
            return instance.getStudyingGoalBytes();
        }

        /**
         * <code>string studying_goal = 24;</code>
         *
         * @param value The studyingGoal to set.
         * @return This builder for chaining.
         */
        public Builder setStudyingGoal(
                String value) {
            copyOnWrite();
            instance.setStudyingGoal(value);
            return this;
        }

        /**
         * <code>string studying_goal = 24;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStudyingGoal() {
            copyOnWrite();
            instance.clearStudyingGoal();
            return this;
        }

        /**
         * <code>string studying_goal = 24;</code>
         *
         * @param value The bytes for studyingGoal to set.
         * @return This builder for chaining.
         */
        public Builder setStudyingGoalBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStudyingGoalBytes(value);
            return this;
        }

        /**
         * <code>int32 ed_plan_id = 25;</code>
         *
         * @return The edPlanId.
         */
        @Override
        public int getEdPlanId() {
            return instance.getEdPlanId();
        }

        /**
         * <code>int32 ed_plan_id = 25;</code>
         *
         * @param value The edPlanId to set.
         * @return This builder for chaining.
         */
        public Builder setEdPlanId(int value) {
            copyOnWrite();
            instance.setEdPlanId(value);
            return this;
        }

        /**
         * <code>int32 ed_plan_id = 25;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEdPlanId() {
            copyOnWrite();
            instance.clearEdPlanId();
            return this;
        }

        /**
         * <code>int32 ed_level_id = 26;</code>
         *
         * @return The edLevelId.
         */
        @Override
        public int getEdLevelId() {
            return instance.getEdLevelId();
        }

        /**
         * <code>int32 ed_level_id = 26;</code>
         *
         * @param value The edLevelId to set.
         * @return This builder for chaining.
         */
        public Builder setEdLevelId(int value) {
            copyOnWrite();
            instance.setEdLevelId(value);
            return this;
        }

        /**
         * <code>int32 ed_level_id = 26;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEdLevelId() {
            copyOnWrite();
            instance.clearEdLevelId();
            return this;
        }

        /**
         * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
         *
         * @return The enum numeric value on the wire for navigationVersion.
         */
        @Override
        public int getNavigationVersionValue() {
            return instance.getNavigationVersionValue();
        }

        /**
         * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
         *
         * @param value The enum numeric value on the wire for navigationVersion to set.
         * @return This builder for chaining.
         */
        public Builder setNavigationVersionValue(int value) {
            copyOnWrite();
            instance.setNavigationVersionValue(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
         *
         * @return The navigationVersion.
         */
        @Override
        public NavigationVersion getNavigationVersion() {
            return instance.getNavigationVersion();
        }

        /**
         * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
         *
         * @param value The navigationVersion to set.
         * @return This builder for chaining.
         */
        public Builder setNavigationVersion(NavigationVersion value) {
            copyOnWrite();
            instance.setNavigationVersion(value);
            return this;
        }

        /**
         * <code>.UserNextProfile.NavigationVersion navigation_version = 27;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNavigationVersion() {
            copyOnWrite();
            instance.clearNavigationVersion();
            return this;
        }

        /**
         * <code>int32 exp = 28;</code>
         *
         * @return The exp.
         */
        @Override
        public int getExp() {
            return instance.getExp();
        }

        /**
         * <code>int32 exp = 28;</code>
         *
         * @param value The exp to set.
         * @return This builder for chaining.
         */
        public Builder setExp(int value) {
            copyOnWrite();
            instance.setExp(value);
            return this;
        }

        /**
         * <code>int32 exp = 28;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExp() {
            copyOnWrite();
            instance.clearExp();
            return this;
        }

        /**
         * <code>string last_reward_name = 29;</code>
         *
         * @return The lastRewardName.
         */
        @Override
        public String getLastRewardName() {
            return instance.getLastRewardName();
        }

        /**
         * <code>string last_reward_name = 29;</code>
         *
         * @return The bytes for lastRewardName.
         */
        @Override
        public ByteString getLastRewardNameBytes() {
            return instance.getLastRewardNameBytes();
        }

        /**
         * <code>string last_reward_name = 29;</code>
         *
         * @param value The lastRewardName to set.
         * @return This builder for chaining.
         */
        public Builder setLastRewardName(
                String value) {
            copyOnWrite();
            instance.setLastRewardName(value);
            return this;
        }

        /**
         * <code>string last_reward_name = 29;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastRewardName() {
            copyOnWrite();
            instance.clearLastRewardName();
            return this;
        }

        /**
         * <code>string last_reward_name = 29;</code>
         *
         * @param value The bytes for lastRewardName to set.
         * @return This builder for chaining.
         */
        public Builder setLastRewardNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLastRewardNameBytes(value);
            return this;
        }

        /**
         * <code>bool quiz_paywall_showed = 30;</code>
         *
         * @return The quizPaywallShowed.
         */
        @Override
        public boolean getQuizPaywallShowed() {
            return instance.getQuizPaywallShowed();
        }

        /**
         * <code>bool quiz_paywall_showed = 30;</code>
         *
         * @param value The quizPaywallShowed to set.
         * @return This builder for chaining.
         */
        public Builder setQuizPaywallShowed(boolean value) {
            copyOnWrite();
            instance.setQuizPaywallShowed(value);
            return this;
        }

        /**
         * <code>bool quiz_paywall_showed = 30;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearQuizPaywallShowed() {
            copyOnWrite();
            instance.clearQuizPaywallShowed();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UserNextProfile)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserNextProfile();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "name_",
                        "email_",
                        "wordGoal_",
                        "languageLevelId_",
                        "fillWordLevelId_",
                        "theme_",
                        "avatarUrl_",
                        "createdAt_",
                        "updatedAt_",
                        "onboardingStage_",
                        "isOnboardingEnds_",
                        "tzOffset_",
                        "isPremium_",
                        "isTrialActive_",
                        "trialExpires_",
                        "premiumExpires_",
                        "registrationTarget_",
                        "isTransferable_",
                        "appLoading_",
                        "wordSetStatistic_",
                        WordSetStatistic.class,
                        "isDelayedRegistration_",
                        "canUseTrial_",
                        "studyingGoal_",
                        "edPlanId_",
                        "edLevelId_",
                        "navigationVersion_",
                        "exp_",
                        "lastRewardName_",
                        "quizPaywallShowed_",
                };
                String info =
                        "\u0000\u001e\u0000\u0000\u0001\u001e\u001e\u0000\u0001\u0000\u0001\u000b\u0002\u0208" +
                                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\f\b\u0208\t" +
                                "\u0208\n\u0208\u000b\f\f\u0007\r\u0004\u000e\u0007\u000f\u0007\u0010" +
                                "\u0208\u0011\u0208\u0012\f\u0013\u0007\u0014\u0208\u0015\u001b\u0016" +
                                "\u0007\u0017\u0007\u0018\u0208\u0019\u000b\u001a\u000b\u001b\f\u001c" +
                                "\u0004\u001d\u0208\u001e\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserNextProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserNextProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserNextProfile>(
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


    // @@protoc_insertion_point(class_scope:UserNextProfile)
    private static final UserNextProfile DEFAULT_INSTANCE;

    static {
        UserNextProfile defaultInstance = new UserNextProfile();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserNextProfile.class, defaultInstance);
    }

    public static UserNextProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserNextProfile> PARSER;

    public static Parser<UserNextProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

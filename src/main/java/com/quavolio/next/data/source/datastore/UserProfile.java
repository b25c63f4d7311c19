package com.quavolio.next.data.source.datastore;

import com.google.protobuf.GeneratedMessageLite;

public final class UserProfile extends
        GeneratedMessageLite<UserProfile, UserProfile.Builder> implements
        UserProfileOrBuilder {
    private UserProfile() {
        interests_ = emptyProtobufList();
        wordSetStatistic_ = emptyProtobufList();
    }

    /**
     * Protobuf type {@code UserProfile.Theme}
     */
    public enum Theme implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>SYSTEM = 0;</code>
         */
        SYSTEM(0),
        /**
         * <code>DARK = 1;</code>
         */
        DARK(1),
        /**
         * <code>LIGHT = 2;</code>
         */
        LIGHT(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SYSTEM = 0;</code>
         */
        public static final int SYSTEM_VALUE = 0;
        /**
         * <code>DARK = 1;</code>
         */
        public static final int DARK_VALUE = 1;
        /**
         * <code>LIGHT = 2;</code>
         */
        public static final int LIGHT_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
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
                    return SYSTEM;
                case 1:
                    return DARK;
                case 2:
                    return LIGHT;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Theme>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Theme> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Theme>() {
                    @Override
                    public Theme findValueByNumber(int number) {
                        return Theme.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ThemeVerifier.INSTANCE;
        }

        private static final class ThemeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new ThemeVerifier();
            @Override
            public boolean isInRange(int number) {
                return Theme.forNumber(number) != null;
            }
        };

        private final int value;

        private Theme(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf type {@code UserProfile.LanguageLevel}
     */
    public enum LanguageLevel implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNDEFINED = 0;</code>
         */
        UNDEFINED(0),
        /**
         * <code>ZERO = 1;</code>
         */
        ZERO(1),
        /**
         * <code>BEGINNER = 2;</code>
         */
        BEGINNER(2),
        /**
         * <code>INTERMEDIATE = 3;</code>
         */
        INTERMEDIATE(3),
        /**
         * <code>ADVANCED = 4;</code>
         */
        ADVANCED(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNDEFINED = 0;</code>
         */
        public static final int UNDEFINED_VALUE = 0;
        /**
         * <code>ZERO = 1;</code>
         */
        public static final int ZERO_VALUE = 1;
        /**
         * <code>BEGINNER = 2;</code>
         */
        public static final int BEGINNER_VALUE = 2;
        /**
         * <code>INTERMEDIATE = 3;</code>
         */
        public static final int INTERMEDIATE_VALUE = 3;
        /**
         * <code>ADVANCED = 4;</code>
         */
        public static final int ADVANCED_VALUE = 4;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LanguageLevel valueOf(int value) {
            return forNumber(value);
        }

        public static LanguageLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED;
                case 1:
                    return ZERO;
                case 2:
                    return BEGINNER;
                case 3:
                    return INTERMEDIATE;
                case 4:
                    return ADVANCED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LanguageLevel>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                LanguageLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LanguageLevel>() {
                    @Override
                    public LanguageLevel findValueByNumber(int number) {
                        return LanguageLevel.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return LanguageLevelVerifier.INSTANCE;
        }

        private static final class LanguageLevelVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new LanguageLevelVerifier();
            @Override
            public boolean isInRange(int number) {
                return LanguageLevel.forNumber(number) != null;
            }
        };

        private final int value;

        private LanguageLevel(int value) {
            this.value = value;
        }
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    /**
     * <code>uint32 user_id = 1;</code>
     * @return The userId.
     */
    @java.lang.Override
    public int getUserId() {
        return userId_;
    }
    /**
     * <code>uint32 user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(int value) {

        userId_ = value;
    }
    /**
     * <code>uint32 user_id = 1;</code>
     */
    private void clearUserId() {

        userId_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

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
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_ = "";
    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    @java.lang.Override
    public String getEmail() {
        return email_;
    }
    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 3;</code>
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();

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
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int CREATED_AT_FIELD_NUMBER = 4;
    private String createdAt_ = "";
    /**
     * <code>string created_at = 4;</code>
     * @return The createdAt.
     */
    @java.lang.Override
    public String getCreatedAt() {
        return createdAt_;
    }
    /**
     * <code>string created_at = 4;</code>
     * @return The bytes for createdAt.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCreatedAtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(createdAt_);
    }
    /**
     * <code>string created_at = 4;</code>
     * @param value The createdAt to set.
     */
    private void setCreatedAt(
            String value) {
        value.getClass();

        createdAt_ = value;
    }
    /**
     * <code>string created_at = 4;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = getDefaultInstance().getCreatedAt();
    }
    /**
     * <code>string created_at = 4;</code>
     * @param value The bytes for createdAt to set.
     */
    private void setCreatedAtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        createdAt_ = value.toStringUtf8();

    }

    public static final int UPDATED_AT_FIELD_NUMBER = 5;
    private String updatedAt_ = "";
    /**
     * <code>string updated_at = 5;</code>
     * @return The updatedAt.
     */
    @java.lang.Override
    public String getUpdatedAt() {
        return updatedAt_;
    }
    /**
     * <code>string updated_at = 5;</code>
     * @return The bytes for updatedAt.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUpdatedAtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(updatedAt_);
    }
    /**
     * <code>string updated_at = 5;</code>
     * @param value The updatedAt to set.
     */
    private void setUpdatedAt(
            String value) {
        value.getClass();

        updatedAt_ = value;
    }
    /**
     * <code>string updated_at = 5;</code>
     */
    private void clearUpdatedAt() {

        updatedAt_ = getDefaultInstance().getUpdatedAt();
    }
    /**
     * <code>string updated_at = 5;</code>
     * @param value The bytes for updatedAt to set.
     */
    private void setUpdatedAtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        updatedAt_ = value.toStringUtf8();

    }

    public static final int WORD_GOAL_FIELD_NUMBER = 6;
    private int wordGoal_;
    /**
     * <code>uint32 word_goal = 6;</code>
     * @return The wordGoal.
     */
    @java.lang.Override
    public int getWordGoal() {
        return wordGoal_;
    }
    /**
     * <code>uint32 word_goal = 6;</code>
     * @param value The wordGoal to set.
     */
    private void setWordGoal(int value) {

        wordGoal_ = value;
    }
    /**
     * <code>uint32 word_goal = 6;</code>
     */
    private void clearWordGoal() {

        wordGoal_ = 0;
    }

    public static final int LANGUAGE_LEVEL_FIELD_NUMBER = 7;
    private int languageLevel_;
    /**
     * <code>LanguageLevel language_level = 7;</code>
     * @return The enum numeric value on the wire for languageLevel.
     */
    @java.lang.Override
    public int getLanguageLevelValue() {
        return languageLevel_;
    }
    /**
     * <code>LanguageLevel language_level = 7;</code>
     * @return The languageLevel.
     */
    @java.lang.Override
    public LanguageLevel getLanguageLevel() {
        LanguageLevel result = LanguageLevel.forNumber(languageLevel_);
        return result == null ? LanguageLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>LanguageLevel language_level = 7;</code>
     * @param value The enum numeric value on the wire for languageLevel to set.
     */
    private void setLanguageLevelValue(int value) {
        languageLevel_ = value;
    }
    /**
     * <code>LanguageLevel language_level = 7;</code>
     * @param value The languageLevel to set.
     */
    private void setLanguageLevel(LanguageLevel value) {
        languageLevel_ = value.getNumber();

    }
    /**
     * <code>LanguageLevel language_level = 7;</code>
     */
    private void clearLanguageLevel() {

        languageLevel_ = 0;
    }

    public static final int THEME_FIELD_NUMBER = 8;
    private int theme_;
    /**
     * <code>Theme theme = 8;</code>
     * @return The enum numeric value on the wire for theme.
     */
    @java.lang.Override
    public int getThemeValue() {
        return theme_;
    }
    /**
     * <code>Theme theme = 8;</code>
     * @return The theme.
     */
    @java.lang.Override
    public Theme getTheme() {
        Theme result = Theme.forNumber(theme_);
        return result == null ? Theme.UNRECOGNIZED : result;
    }
    /**
     * <code>Theme theme = 8;</code>
     * @param value The enum numeric value on the wire for theme to set.
     */
    private void setThemeValue(int value) {
        theme_ = value;
    }
    /**
     * <code>Theme theme = 8;</code>
     * @param value The theme to set.
     */
    private void setTheme(Theme value) {
        theme_ = value.getNumber();

    }
    /**
     * <code>Theme theme = 8;</code>
     */
    private void clearTheme() {

        theme_ = 0;
    }

    public static final int AVATAR_URL_FIELD_NUMBER = 9;
    private String avatarUrl_ = "";
    /**
     * <code>string avatar_url = 9;</code>
     * @return The avatarUrl.
     */
    @java.lang.Override
    public String getAvatarUrl() {
        return avatarUrl_;
    }
    /**
     * <code>string avatar_url = 9;</code>
     * @return The bytes for avatarUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAvatarUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
    }
    /**
     * <code>string avatar_url = 9;</code>
     * @param value The avatarUrl to set.
     */
    private void setAvatarUrl(
            String value) {
        value.getClass();

        avatarUrl_ = value;
    }
    /**
     * <code>string avatar_url = 9;</code>
     */
    private void clearAvatarUrl() {

        avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }
    /**
     * <code>string avatar_url = 9;</code>
     * @param value The bytes for avatarUrl to set.
     */
    private void setAvatarUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        avatarUrl_ = value.toStringUtf8();

    }

    public static final int IS_PREMIUM_FIELD_NUMBER = 10;
    private boolean isPremium_;
    /**
     * <code>bool is_premium = 10;</code>
     * @return The isPremium.
     */
    @java.lang.Override
    public boolean getIsPremium() {
        return isPremium_;
    }
    /**
     * <code>bool is_premium = 10;</code>
     * @param value The isPremium to set.
     */
    private void setIsPremium(boolean value) {

        isPremium_ = value;
    }
    /**
     * <code>bool is_premium = 10;</code>
     */
    private void clearIsPremium() {

        isPremium_ = false;
    }

    public static final int PREMIUM_EXPIRES_FIELD_NUMBER = 11;
    private String premiumExpires_ = "";
    /**
     * <code>string premium_expires = 11;</code>
     * @return The premiumExpires.
     */
    @java.lang.Override
    public String getPremiumExpires() {
        return premiumExpires_;
    }
    /**
     * <code>string premium_expires = 11;</code>
     * @return The bytes for premiumExpires.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPremiumExpiresBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(premiumExpires_);
    }
    /**
     * <code>string premium_expires = 11;</code>
     * @param value The premiumExpires to set.
     */
    private void setPremiumExpires(
            String value) {
        value.getClass();

        premiumExpires_ = value;
    }
    /**
     * <code>string premium_expires = 11;</code>
     */
    private void clearPremiumExpires() {

        premiumExpires_ = getDefaultInstance().getPremiumExpires();
    }
    /**
     * <code>string premium_expires = 11;</code>
     * @param value The bytes for premiumExpires to set.
     */
    private void setPremiumExpiresBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        premiumExpires_ = value.toStringUtf8();

    }

    public static final int INTERESTS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<String> interests_;
    /**
     * <code>repeated string interests = 12;</code>
     * @return A list containing the interests.
     */
    @java.lang.Override
    public java.util.List<String>
    getInterestsList() {
        return interests_;
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @return The count of interests.
     */
    @java.lang.Override
    public int getInterestsCount() {
        return interests_.size();
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param index The index of the element to return.
     * @return The interests at the given index.
     */
    @java.lang.Override
    public String getInterests(int index) {
        return interests_.get(index);
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param index The index of the value to return.
     * @return The bytes of the interests at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInterestsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                interests_.get(index));
    }
    private void ensureInterestsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = interests_;
        if (!tmp.isModifiable()) {
            interests_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param index The index to set the value at.
     * @param value The interests to set.
     */
    private void setInterests(
            int index, String value) {
        value.getClass();
        ensureInterestsIsMutable();
        interests_.set(index, value);
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param value The interests to add.
     */
    private void addInterests(
            String value) {
        value.getClass();
        ensureInterestsIsMutable();
        interests_.add(value);
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param values The interests to add.
     */
    private void addAllInterests(
            Iterable<String> values) {
        ensureInterestsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, interests_);
    }
    /**
     * <code>repeated string interests = 12;</code>
     */
    private void clearInterests() {
        interests_ = emptyProtobufList();
    }
    /**
     * <code>repeated string interests = 12;</code>
     * @param value The bytes of the interests to add.
     */
    private void addInterestsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInterestsIsMutable();
        interests_.add(value.toStringUtf8());
    }

    public static final int IS_ONBOARDING_DONE_FIELD_NUMBER = 13;
    private boolean isOnboardingDone_;
    /**
     * <code>bool is_onboarding_done = 13;</code>
     * @return The isOnboardingDone.
     */
    @java.lang.Override
    public boolean getIsOnboardingDone() {
        return isOnboardingDone_;
    }
    /**
     * <code>bool is_onboarding_done = 13;</code>
     * @param value The isOnboardingDone to set.
     */
    private void setIsOnboardingDone(boolean value) {

        isOnboardingDone_ = value;
    }
    /**
     * <code>bool is_onboarding_done = 13;</code>
     */
    private void clearIsOnboardingDone() {

        isOnboardingDone_ = false;
    }

    public static final int IS_TRIAL_ACTIVE_FIELD_NUMBER = 14;
    private boolean isTrialActive_;
    /**
     * <code>bool is_trial_active = 14;</code>
     * @return The isTrialActive.
     */
    @java.lang.Override
    public boolean getIsTrialActive() {
        return isTrialActive_;
    }
    /**
     * <code>bool is_trial_active = 14;</code>
     * @param value The isTrialActive to set.
     */
    private void setIsTrialActive(boolean value) {

        isTrialActive_ = value;
    }
    /**
     * <code>bool is_trial_active = 14;</code>
     */
    private void clearIsTrialActive() {

        isTrialActive_ = false;
    }

    public static final int TRIAL_EXPIRES_FIELD_NUMBER = 15;
    private String trialExpires_ = "";
    /**
     * <code>string trial_expires = 15;</code>
     * @return The trialExpires.
     */
    @java.lang.Override
    public String getTrialExpires() {
        return trialExpires_;
    }
    /**
     * <code>string trial_expires = 15;</code>
     * @return The bytes for trialExpires.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTrialExpiresBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(trialExpires_);
    }
    /**
     * <code>string trial_expires = 15;</code>
     * @param value The trialExpires to set.
     */
    private void setTrialExpires(
            String value) {
        value.getClass();

        trialExpires_ = value;
    }
    /**
     * <code>string trial_expires = 15;</code>
     */
    private void clearTrialExpires() {

        trialExpires_ = getDefaultInstance().getTrialExpires();
    }
    /**
     * <code>string trial_expires = 15;</code>
     * @param value The bytes for trialExpires to set.
     */
    private void setTrialExpiresBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        trialExpires_ = value.toStringUtf8();

    }

    public static final int WORD_SET_STATISTIC_FIELD_NUMBER = 16;
    private com.google.protobuf.Internal.ProtobufList<WordSetStatistic> wordSetStatistic_;
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    @java.lang.Override
    public java.util.List<WordSetStatistic> getWordSetStatisticList() {
        return wordSetStatistic_;
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    public java.util.List<? extends WordSetStatisticOrBuilder>
    getWordSetStatisticOrBuilderList() {
        return wordSetStatistic_;
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    @java.lang.Override
    public int getWordSetStatisticCount() {
        return wordSetStatistic_.size();
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    @java.lang.Override
    public WordSetStatistic getWordSetStatistic(int index) {
        return wordSetStatistic_.get(index);
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    public WordSetStatisticOrBuilder getWordSetStatisticOrBuilder(
            int index) {
        return wordSetStatistic_.get(index);
    }
    private void ensureWordSetStatisticIsMutable() {
        com.google.protobuf.Internal.ProtobufList<WordSetStatistic> tmp = wordSetStatistic_;
        if (!tmp.isModifiable()) {
            wordSetStatistic_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void setWordSetStatistic(
            int index, WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.set(index, value);
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void addWordSetStatistic(WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.add(value);
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void addWordSetStatistic(
            int index, WordSetStatistic value) {
        value.getClass();
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.add(index, value);
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void addAllWordSetStatistic(
            Iterable<? extends WordSetStatistic> values) {
        ensureWordSetStatisticIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, wordSetStatistic_);
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void clearWordSetStatistic() {
        wordSetStatistic_ = emptyProtobufList();
    }
    /**
     * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
     */
    private void removeWordSetStatistic(int index) {
        ensureWordSetStatisticIsMutable();
        wordSetStatistic_.remove(index);
    }

    public static UserProfile parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserProfile parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserProfile prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserProfile}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserProfile, Builder> implements
            UserProfileOrBuilder {
        // Construct using UserProfile.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 user_id = 1;</code>
         * @return The userId.
         */
        @java.lang.Override
        public int getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>uint32 user_id = 1;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(int value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>uint32 user_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         * @return The name.
         */
        @java.lang.Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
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
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string email = 3;</code>
         * @return The email.
         */
        @java.lang.Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * <code>string email = 3;</code>
         * @return The bytes for email.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <code>string email = 3;</code>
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
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <code>string email = 3;</code>
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <code>string created_at = 4;</code>
         * @return The createdAt.
         */
        @java.lang.Override
        public String getCreatedAt() {
            return instance.getCreatedAt();
        }
        /**
         * <code>string created_at = 4;</code>
         * @return The bytes for createdAt.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCreatedAtBytes() {
            return instance.getCreatedAtBytes();
        }
        /**
         * <code>string created_at = 4;</code>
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
         * <code>string created_at = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCreatedAt() {
            copyOnWrite();
            instance.clearCreatedAt();
            return this;
        }
        /**
         * <code>string created_at = 4;</code>
         * @param value The bytes for createdAt to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedAtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCreatedAtBytes(value);
            return this;
        }

        /**
         * <code>string updated_at = 5;</code>
         * @return The updatedAt.
         */
        @java.lang.Override
        public String getUpdatedAt() {
            return instance.getUpdatedAt();
        }
        /**
         * <code>string updated_at = 5;</code>
         * @return The bytes for updatedAt.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUpdatedAtBytes() {
            return instance.getUpdatedAtBytes();
        }
        /**
         * <code>string updated_at = 5;</code>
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
         * <code>string updated_at = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdatedAt() {
            copyOnWrite();
            instance.clearUpdatedAt();
            return this;
        }
        /**
         * <code>string updated_at = 5;</code>
         * @param value The bytes for updatedAt to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatedAtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUpdatedAtBytes(value);
            return this;
        }

        /**
         * <code>uint32 word_goal = 6;</code>
         * @return The wordGoal.
         */
        @java.lang.Override
        public int getWordGoal() {
            return instance.getWordGoal();
        }
        /**
         * <code>uint32 word_goal = 6;</code>
         * @param value The wordGoal to set.
         * @return This builder for chaining.
         */
        public Builder setWordGoal(int value) {
            copyOnWrite();
            instance.setWordGoal(value);
            return this;
        }
        /**
         * <code>uint32 word_goal = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearWordGoal() {
            copyOnWrite();
            instance.clearWordGoal();
            return this;
        }

        /**
         * <code>LanguageLevel language_level = 7;</code>
         * @return The enum numeric value on the wire for languageLevel.
         */
        @java.lang.Override
        public int getLanguageLevelValue() {
            return instance.getLanguageLevelValue();
        }
        /**
         * <code>LanguageLevel language_level = 7;</code>
         * @param value The enum numeric value on the wire for languageLevel to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageLevelValue(int value) {
            copyOnWrite();
            instance.setLanguageLevelValue(value);
            return this;
        }
        /**
         * <code>LanguageLevel language_level = 7;</code>
         * @return The languageLevel.
         */
        @java.lang.Override
        public LanguageLevel getLanguageLevel() {
            return instance.getLanguageLevel();
        }
        /**
         * <code>LanguageLevel language_level = 7;</code>
         * @param value The languageLevel to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageLevel(LanguageLevel value) {
            copyOnWrite();
            instance.setLanguageLevel(value);
            return this;
        }
        /**
         * <code>LanguageLevel language_level = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearLanguageLevel() {
            copyOnWrite();
            instance.clearLanguageLevel();
            return this;
        }

        /**
         * <code>Theme theme = 8;</code>
         * @return The enum numeric value on the wire for theme.
         */
        @java.lang.Override
        public int getThemeValue() {
            return instance.getThemeValue();
        }
        /**
         * <code>Theme theme = 8;</code>
         * @param value The enum numeric value on the wire for theme to set.
         * @return This builder for chaining.
         */
        public Builder setThemeValue(int value) {
            copyOnWrite();
            instance.setThemeValue(value);
            return this;
        }
        /**
         * <code>Theme theme = 8;</code>
         * @return The theme.
         */
        @java.lang.Override
        public Theme getTheme() {
            return instance.getTheme();
        }
        /**
         * <code>Theme theme = 8;</code>
         * @param value The theme to set.
         * @return This builder for chaining.
         */
        public Builder setTheme(Theme value) {
            copyOnWrite();
            instance.setTheme(value);
            return this;
        }
        /**
         * <code>Theme theme = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTheme() {
            copyOnWrite();
            instance.clearTheme();
            return this;
        }

        /**
         * <code>string avatar_url = 9;</code>
         * @return The avatarUrl.
         */
        @java.lang.Override
        public String getAvatarUrl() {
            return instance.getAvatarUrl();
        }
        /**
         * <code>string avatar_url = 9;</code>
         * @return The bytes for avatarUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
            return instance.getAvatarUrlBytes();
        }
        /**
         * <code>string avatar_url = 9;</code>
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
         * <code>string avatar_url = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearAvatarUrl() {
            copyOnWrite();
            instance.clearAvatarUrl();
            return this;
        }
        /**
         * <code>string avatar_url = 9;</code>
         * @param value The bytes for avatarUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAvatarUrlBytes(value);
            return this;
        }

        /**
         * <code>bool is_premium = 10;</code>
         * @return The isPremium.
         */
        @java.lang.Override
        public boolean getIsPremium() {
            return instance.getIsPremium();
        }
        /**
         * <code>bool is_premium = 10;</code>
         * @param value The isPremium to set.
         * @return This builder for chaining.
         */
        public Builder setIsPremium(boolean value) {
            copyOnWrite();
            instance.setIsPremium(value);
            return this;
        }
        /**
         * <code>bool is_premium = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsPremium() {
            copyOnWrite();
            instance.clearIsPremium();
            return this;
        }

        /**
         * <code>string premium_expires = 11;</code>
         * @return The premiumExpires.
         */
        @java.lang.Override
        public String getPremiumExpires() {
            return instance.getPremiumExpires();
        }
        /**
         * <code>string premium_expires = 11;</code>
         * @return The bytes for premiumExpires.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPremiumExpiresBytes() {
            return instance.getPremiumExpiresBytes();
        }
        /**
         * <code>string premium_expires = 11;</code>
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
         * <code>string premium_expires = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearPremiumExpires() {
            copyOnWrite();
            instance.clearPremiumExpires();
            return this;
        }
        /**
         * <code>string premium_expires = 11;</code>
         * @param value The bytes for premiumExpires to set.
         * @return This builder for chaining.
         */
        public Builder setPremiumExpiresBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPremiumExpiresBytes(value);
            return this;
        }

        /**
         * <code>repeated string interests = 12;</code>
         * @return A list containing the interests.
         */
        @java.lang.Override
        public java.util.List<String>
        getInterestsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getInterestsList());
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @return The count of interests.
         */
        @java.lang.Override
        public int getInterestsCount() {
            return instance.getInterestsCount();
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param index The index of the element to return.
         * @return The interests at the given index.
         */
        @java.lang.Override
        public String getInterests(int index) {
            return instance.getInterests(index);
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param index The index of the value to return.
         * @return The bytes of the interests at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInterestsBytes(int index) {
            return instance.getInterestsBytes(index);
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param index The index to set the value at.
         * @param value The interests to set.
         * @return This builder for chaining.
         */
        public Builder setInterests(
                int index, String value) {
            copyOnWrite();
            instance.setInterests(index, value);
            return this;
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param value The interests to add.
         * @return This builder for chaining.
         */
        public Builder addInterests(
                String value) {
            copyOnWrite();
            instance.addInterests(value);
            return this;
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param values The interests to add.
         * @return This builder for chaining.
         */
        public Builder addAllInterests(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInterests(values);
            return this;
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearInterests() {
            copyOnWrite();
            instance.clearInterests();
            return this;
        }
        /**
         * <code>repeated string interests = 12;</code>
         * @param value The bytes of the interests to add.
         * @return This builder for chaining.
         */
        public Builder addInterestsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addInterestsBytes(value);
            return this;
        }

        /**
         * <code>bool is_onboarding_done = 13;</code>
         * @return The isOnboardingDone.
         */
        @java.lang.Override
        public boolean getIsOnboardingDone() {
            return instance.getIsOnboardingDone();
        }
        /**
         * <code>bool is_onboarding_done = 13;</code>
         * @param value The isOnboardingDone to set.
         * @return This builder for chaining.
         */
        public Builder setIsOnboardingDone(boolean value) {
            copyOnWrite();
            instance.setIsOnboardingDone(value);
            return this;
        }
        /**
         * <code>bool is_onboarding_done = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOnboardingDone() {
            copyOnWrite();
            instance.clearIsOnboardingDone();
            return this;
        }

        /**
         * <code>bool is_trial_active = 14;</code>
         * @return The isTrialActive.
         */
        @java.lang.Override
        public boolean getIsTrialActive() {
            return instance.getIsTrialActive();
        }
        /**
         * <code>bool is_trial_active = 14;</code>
         * @param value The isTrialActive to set.
         * @return This builder for chaining.
         */
        public Builder setIsTrialActive(boolean value) {
            copyOnWrite();
            instance.setIsTrialActive(value);
            return this;
        }
        /**
         * <code>bool is_trial_active = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsTrialActive() {
            copyOnWrite();
            instance.clearIsTrialActive();
            return this;
        }

        /**
         * <code>string trial_expires = 15;</code>
         * @return The trialExpires.
         */
        @java.lang.Override
        public String getTrialExpires() {
            return instance.getTrialExpires();
        }
        /**
         * <code>string trial_expires = 15;</code>
         * @return The bytes for trialExpires.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTrialExpiresBytes() {
            return instance.getTrialExpiresBytes();
        }
        /**
         * <code>string trial_expires = 15;</code>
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
         * <code>string trial_expires = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearTrialExpires() {
            copyOnWrite();
            instance.clearTrialExpires();
            return this;
        }
        /**
         * <code>string trial_expires = 15;</code>
         * @param value The bytes for trialExpires to set.
         * @return This builder for chaining.
         */
        public Builder setTrialExpiresBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTrialExpiresBytes(value);
            return this;
        }

        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        @java.lang.Override
        public java.util.List<WordSetStatistic> getWordSetStatisticList() {
            return java.util.Collections.unmodifiableList(
                    instance.getWordSetStatisticList());
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        @java.lang.Override
        public int getWordSetStatisticCount() {
            return instance.getWordSetStatisticCount();
        }/**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        @java.lang.Override
        public WordSetStatistic getWordSetStatistic(int index) {
            return instance.getWordSetStatistic(index);
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder setWordSetStatistic(
                int index, WordSetStatistic value) {
            copyOnWrite();
            instance.setWordSetStatistic(index, value);
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder setWordSetStatistic(
                int index, WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.setWordSetStatistic(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder addWordSetStatistic(WordSetStatistic value) {
            copyOnWrite();
            instance.addWordSetStatistic(value);
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder addWordSetStatistic(
                int index, WordSetStatistic value) {
            copyOnWrite();
            instance.addWordSetStatistic(index, value);
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder addWordSetStatistic(
                WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.addWordSetStatistic(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder addWordSetStatistic(
                int index, WordSetStatistic.Builder builderForValue) {
            copyOnWrite();
            instance.addWordSetStatistic(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder addAllWordSetStatistic(
                Iterable<? extends WordSetStatistic> values) {
            copyOnWrite();
            instance.addAllWordSetStatistic(values);
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder clearWordSetStatistic() {
            copyOnWrite();
            instance.clearWordSetStatistic();
            return this;
        }
        /**
         * <code>repeated WordSetStatistic word_set_statistic = 16;</code>
         */
        public Builder removeWordSetStatistic(int index) {
            copyOnWrite();
            instance.removeWordSetStatistic(index);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserProfile();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "name_",
                        "email_",
                        "createdAt_",
                        "updatedAt_",
                        "wordGoal_",
                        "languageLevel_",
                        "theme_",
                        "avatarUrl_",
                        "isPremium_",
                        "premiumExpires_",
                        "interests_",
                        "isOnboardingDone_",
                        "isTrialActive_",
                        "trialExpires_",
                        "wordSetStatistic_",
                        WordSetStatistic.class,
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0002\u0000\u0001\u000b\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\f\b\f\t\u0208\n\u0007\u000b" +
                                "\u0208\f\u021a\r\u0007\u000e\u0007\u000f\u0208\u0010\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserProfile>(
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


    private static final UserProfile DEFAULT_INSTANCE;
    static {
        UserProfile defaultInstance = new UserProfile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserProfile.class, defaultInstance);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;

    public static com.google.protobuf.Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

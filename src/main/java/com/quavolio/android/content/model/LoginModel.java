/*
 * Holds a user's account, progress, premium and profile values, which Gson reads from and writes
 * to JSON under the keys listed in the nested JsonColumns table. Most members are plain accessors.
 * The few with logic keep counters in step. decMeatballs refuses any decrement that would take the
 * count below zero unless the gold flag is set, and incHungryPoints recomputes the hungry
 * percentage against the maximum. getConfigResponse and isLite turn raw or missing values into
 * defaults or flags. equals and hashCode compare nearly every field, clone returns a copy, and
 * toString renders the object back to JSON.
 */
package com.quavolio.android.content.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.quavolio.android.clean.data.network.response.PremiumDetails;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.features.config.data.responce.ConfigResponse;
import com.quavolio.modules.features.language.data.response.TargetLanguage;

import java.util.List;

/**
 * Implements Cloneable so that clone can call super.clone. Gson builds instances through the
 * no-argument constructor, so field initializers such as the false default on mUserDemo still hold
 * when the JSON lacks that key.
 */
public class LoginModel extends BaseModel implements Cloneable {

    /**
     * Each field is bound to a key from JsonColumns, not to its Java name. Renaming a field does
     * not change parsing, but editing a constant changes which key is read and written.
     */
    @SerializedName(value = JsonColumns.USER_ID)
    private int mUserId;

    @SerializedName(value = JsonColumns.USER_TOKEN)
    private String mUserToken;

    @SerializedName(value = JsonColumns.CREATE_AT)
    private String createAt;

    @SerializedName(value = JsonColumns.USER_DEMO)
    private boolean mUserDemo = false;

    @SerializedName(value = JsonColumns.HUNGRY_PCT)
    private int mHungryPct;

    @SerializedName(value = JsonColumns.HUNGRY_POINTS)
    private int mHungryPoints;

    @SerializedName(value = JsonColumns.HUNGRY_MAX_POINTS)
    private int mHungryMaxPoints;

    @SerializedName(value = JsonColumns.XP_LEVEL)
    private int mXpLevel;

    @SerializedName(value = JsonColumns.XP_TITLE)
    private String mXpTitle;

    @SerializedName(value = JsonColumns.XP_POINTS)
    private int mXpPoints;

    @SerializedName(value = JsonColumns.XP_MIN_POINTS)
    private int mXpMinPoints;

    @SerializedName(value = JsonColumns.XP_MAX_POINTS)
    private int mXpMaxPoints;

    @SerializedName(value = JsonColumns.LEO_PIC_URL)
    private String mLeoPicUrl;

    @SerializedName(value = JsonColumns.MEATBALLS)
    private int mMeatballs;

    @SerializedName(value = JsonColumns.WORDS_CNT)
    private int mWordsCnt;

    @SerializedName(value = JsonColumns.IS_GOLD)
    private boolean mIsGold;

    /**
     * Stored as the raw integer from JSON. isUnlimited turns it into a flag that is true only for
     * values above zero.
     */
    @SerializedName(value = JsonColumns.PREMIUM_UNLIMITED)
    private int isUnlimited;

    @SerializedName(value = JsonColumns.PREMIUM_UNTIL)
    private String mPremiumUntil;

    @SerializedName(value = JsonColumns.AVATAR)
    private String mAvatar;

    @SerializedName(value = JsonColumns.NICKNAME)
    private String mNickname;

    @SerializedName(value = JsonColumns.FULLNAME)
    private String mFullName;

    @SerializedName(value = JsonColumns.FNAME)
    private String mFName;

    @SerializedName(value = JsonColumns.SNAME)
    private String mSName;

    @SerializedName(value = JsonColumns.AGE)
    private int mAge;

    @SerializedName(value = JsonColumns.ADDRESS)
    private String mAddress;

    @SerializedName(value = JsonColumns.SEX)
    private int mSex;

    @SerializedName(value = JsonColumns.BIRTH)
    private String mBirth;

    @SerializedName(value = JsonColumns.ALLOW_SERVICES)
    private String mAllowServices;

    @SerializedName(value = JsonColumns.LANGLEVEL)
    private int mLangLevel;

    @SerializedName(value = JsonColumns.WELCOME_TEST_LEVEL)
    private int mWelcomeTestLevel;

    @SerializedName(value = JsonColumns.WELCOME_TEST_LEVEL_NAME)
    private String mWelcomeTestLevelName;

    /**
     * A double, so equals compares it with Double.compare and hashCode folds its bit pattern into
     * an int.
     */
    @SerializedName(value = JsonColumns.DAILY_HOURS)
    private double mDailyHours;

    @SerializedName(value = JsonColumns.WORDS_KNOWN)
    private int mWordsKnown;

    @SerializedName(value = JsonColumns.AUTO_LOGIN_KEY)
    private String mAutoLoginKey;

    @SerializedName(value = JsonColumns.REVISION)
    private int mRevision;

    @SerializedName(value = JsonColumns.DAILY_BONUS)
    private int mDailyBonus;

    @SerializedName(value = JsonColumns.LANG_INTERFACE)
    private String mLangInterface;

    @SerializedName(value = JsonColumns.LANG_NATIVE)
    private String mLangNative;

    /**
     * Both this flag and isTemporary are primitive booleans, so a missing key leaves them false
     * rather than null.
     */
    @SerializedName(value = JsonColumns.ON_HOLD)
    private boolean isOnHold;

    @SerializedName(value = JsonColumns.IS_TEMP)
    private boolean isTemporary;

    @SerializedName(value = JsonColumns.TARGET_LANGUAGE)
    private String targetLanguage;

    @SerializedName(value = JsonColumns.TARGET_ACTIVE_LANGUAGE_LIST)
    private List<TargetLanguage> targetActiveLanguageList;

    /**
     * May be null after parsing. getConfigResponse substitutes a default, but equals compares this
     * raw field.
     */
    @SerializedName(value = JsonColumns.CONFIG)
    private ConfigResponse configResponse;

    @SerializedName(value = JsonColumns.EMAIL)
    private String email;

    @SerializedName(value = JsonColumns.PREMIUM_LEVEL)
    private String premiumLevel;

    @SerializedName(value = JsonColumns.OFFLINE_DICT_LINK)
    private String offlineDictLink;

    @SerializedName(value = JsonColumns.OFFLINE_DICT_VERSION)
    private int offlineDictVersion;

    /**
     * equals compares this field by reference, not by value.
     */
    @SerializedName(value = JsonColumns.PREMIUM_DETAILS)
    private PremiumDetails premiumDetails;

    /**
     * Has no SerializedName, so Gson uses the Java field name as its key. It is set only through
     * its setter here, and neither equals nor hashCode looks at it.
     */
    private boolean userFromNewAccountRegistration;

    public LoginModel() {
        super();
    }

    public String getOfflineDictLink() {
        return this.offlineDictLink;
    }

    public void setOfflineDictLink(String offlineDictLink) {
        this.offlineDictLink = offlineDictLink;
    }

    public int getOfflineDictVersion() {
        return this.offlineDictVersion;
    }

    public void setOfflineDictVersion(int version) {
        this.offlineDictVersion = version;
    }

    public String getTargetLanguage() {
        return this.targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public List<TargetLanguage> getTargetActiveLanguageList() {
        return this.targetActiveLanguageList;
    }

    public void setTargetActiveLanguageList(List<TargetLanguage> targetActiveLanguageList) {
        this.targetActiveLanguageList = targetActiveLanguageList;
    }

    public boolean isUnlimited() {
        // Example: a stored 1 gives true, while 0 or -1 give false.
        return isUnlimited > 0;
    }

    public void setIsUnlimited(int unlimited) {
        this.isUnlimited = unlimited;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserToken() {
        return mUserToken;
    }

    public boolean getUserDemo() {
        return mUserDemo;
    }

    public int getHungryPct() {
        return mHungryPct;
    }

    public int getHungryPoints() {
        return mHungryPoints;
    }

    public int getHungryMaxPoints() {
        return mHungryMaxPoints;
    }

    public int getXpLevel() {
        return mXpLevel;
    }

    public int getXpLevelOrFirstIfZero() {
        // A level of 0, which is also the int default when the key is missing, is reported as 1.
        // Every other value, including negatives, passes through unchanged.
        return mXpLevel == 0 ? 1 : mXpLevel;
    }

    public String getXpTitle() {
        return mXpTitle;
    }

    public int getXpPoints() {
        return mXpPoints;
    }

    public int getXpMinPoints() {
        return mXpMinPoints;
    }

    public int getXpMaxPoints() {
        return mXpMaxPoints;
    }

    public String getLeoPicUrl() {
        return mLeoPicUrl;
    }

    public int getMeatballs() {
        return mMeatballs;
    }

    public int getWordsCount() {
        return mWordsCnt;
    }

    public boolean isGold() {
        return mIsGold;
    }

    public boolean isLite() {
        // Calling equals on the literal handles a null premiumLevel by returning false. The match
        // is case-sensitive, so "Lite" gives false.
        return "lite".equals(premiumLevel);
    }

    public boolean isOnHold() {
        return isOnHold;
    }

    public void setGold(Boolean isGold) {
        // The Boolean argument is unboxed into the primitive field, so passing null throws a
        // NullPointerException.
        this.mIsGold = isGold;
    }

    public String getPremiumUntil() {
        return mPremiumUntil;
    }

    public void setPremiumUntil(String premiumUntil) {
        this.mPremiumUntil = premiumUntil;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getFName() {
        return mFName;
    }

    public String getSName() {
        return mSName;
    }

    public int getAge() {
        return mAge;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getSex() {
        return mSex;
    }

    public String getBirth() {
        return mBirth;
    }

    public int getLangLevel() {
        return mLangLevel;
    }

    public double getDailyHours() {
        return mDailyHours;
    }

    public String getAutoLoginKey() {
        return mAutoLoginKey;
    }

    public int getRevision() {
        return mRevision;
    }

    public int getDailyBonus() {
        return mDailyBonus;
    }

    public int getWordsKnown() {
        return mWordsKnown;
    }

    public String getLangNative() {
        return mLangNative;
    }

    public int getWelcomeTestLevel() {
        return mWelcomeTestLevel;
    }

    public String getWelcomeTestLevelName() {
        return mWelcomeTestLevelName;
    }

    public String getLangInterface() {
        return mLangInterface;
    }

    public boolean hasMeatballs(int cnt) {
        // A gold user always passes. Otherwise the count must be positive and at least cnt.
        // Example: with 3 meatballs, cnt 2 gives true and cnt 5 gives false; with 0 meatballs even
        // cnt 0 gives false because of the positive check.
        return (mIsGold || (mMeatballs > 0 && mMeatballs >= cnt));
    }

    public boolean hasMeatballs() {
        // With cnt 0 the test reduces to "gold, or more than zero meatballs".
        return hasMeatballs(0);
    }

    public void setLangLevel(int level) {
        mLangLevel = level;
    }

    public void setWelcomeTestLevel(int test_level) {
        mWelcomeTestLevel = test_level;
    }

    public void setWelcomeTestLevelName(String test_level_name) {
        mWelcomeTestLevelName = test_level_name;
    }

    public void setDailyHours(double hours) {
        mDailyHours = hours;
    }

    @SuppressWarnings("unused")
    public void setDailyBonus(int dailyBonus) {
        mDailyBonus = dailyBonus;
    }

    public void incWordsKnown() {
        // Delegates with a step of one, the same as incWordsKnown(1).
        incWordsKnown(1);
    }

    public void incWordsKnown(int cnt) {
        // No bounds are applied, so a negative cnt lowers the count instead.
        mWordsKnown += cnt;
    }

    public void decWordsKnown() {
        // Delegates with a step of one, the same as decWordsKnown(1).
        decWordsKnown(1);
    }

    public void decWordsKnown(int cnt) {
        // Not clamped at zero. Example: 0 known words with cnt 1 gives -1.
        mWordsKnown -= cnt;
    }

    public boolean decMeatballs() {
        // Spends a single meatball, with the same result rules as decMeatballs(1).
        return decMeatballs(1);
    }

    public boolean decMeatballs(int cnt) {
        // Gold users report success without the stored count changing at all.
        if (mIsGold) {
            return true;
        }
        // The old value is kept so that a decrement which overshoots can be undone, leaving the
        // count as it was before the call.
        int oldMeatballs = mMeatballs;
        mMeatballs -= cnt;
        // Example: 5 meatballs with cnt 3 leaves 2 and returns true; 2 meatballs with cnt 3 drops
        // to -1, so the count is restored to 2 and false is returned. Exactly zero counts as
        // success.
        if (mMeatballs >= 0) {
            return true;
        }
        mMeatballs = oldMeatballs;
        return false;
    }

    public void incHungryPoints(int points) {
        mHungryPoints += points;

        // Recomputed after every increment so that the percentage follows the new point total. The
        // plain setters for points and maximum do not do this.
        recalculateHungryPct();
    }

    public void incXpPoints() {
        // Raises only the point total. The XP level and the min and max bounds are left as they
        // were.
        mXpPoints += 1;
    }

    @SuppressWarnings("unused")
    public void incHungryPoints() {
        // The constant is passed as points, not as a percentage, so this call adds one point and
        // then recomputes the percentage.
        incHungryPoints(DEFAULT_INC_HUNGRY_PCT);
    }

    protected void recalculateHungryPct() {
        // The division is done in floats, then scaled and rounded. Example: 30 of 120 points gives
        // 0.25 * 100 = 25, and 1 of 3 gives 33.33, which rounds to 33. With a maximum of 0 the
        // float division yields infinity, which Math.round turns into Integer.MAX_VALUE, or NaN
        // when points are also 0, which rounds to 0.
        mHungryPct = Math.round((float) mHungryPoints / (float) mHungryMaxPoints * 100);
    }

    public void setUserId(int user_id) {
        mUserId = user_id;
    }

    public void setUserToken(String user_token) {
        mUserToken = user_token;
    }

    public void setUserDemo(boolean is_demo) {
        mUserDemo = is_demo;
    }

    public void setHungryPct(int hungry_pct) {
        // Writes the percentage directly. The next incHungryPoints call replaces it with a value
        // computed from points and maximum.
        mHungryPct = hungry_pct;
    }

    public void setHungryPoints(int hungry_points) {
        // Leaves mHungryPct unchanged. After changing points or maximum through these setters, the
        // percentage keeps its old value until incHungryPoints runs.
        mHungryPoints = hungry_points;
    }

    public void setHungryMaxPoints(int hungry_max_points) {
        mHungryMaxPoints = hungry_max_points;
    }

    public void setXpLevel(int xp_level) {
        mXpLevel = xp_level;
    }

    public void setXpTitle(String xp_title) {
        mXpTitle = xp_title;
    }

    public void setXpPoints(int xp_points) {
        mXpPoints = xp_points;
    }

    public void setXpMinPoints(int xp_min_points) {
        mXpMinPoints = xp_min_points;
    }

    public void setXpMaxPoints(int xp_max_points) {
        mXpMaxPoints = xp_max_points;
    }

    @SuppressWarnings("unused")
    public void setLeoPicUrl(String leo_pic_url) {
        mLeoPicUrl = leo_pic_url;
    }

    public void setMeatballs(int meatballs) {
        mMeatballs = meatballs;
    }

    public void setWordsCnt(int words_cnt) {
        mWordsCnt = words_cnt;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public void setFullName(String full_name) {
        mFullName = full_name;
    }

    public void setFName(String f_name) {
        mFName = f_name;
    }

    public void setSName(String s_name) {
        mSName = s_name;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setSex(int sex) {
        mSex = sex;
    }

    public void setBirth(String birth) {
        mBirth = birth;
    }

    public void setAllowServices(String allow_services) {
        mAllowServices = allow_services;
    }

    public void setWordsKnown(int words_known) {
        mWordsKnown = words_known;
    }

    public void setAutoLoginKey(String key) {
        mAutoLoginKey = key;
    }

    public void setRevision(int revision) {
        mRevision = revision;
    }

    public void setLangInterface(String lang_interface) {
        mLangInterface = lang_interface;
    }

    public void setLangNative(String lang_native) {
        mLangNative = lang_native;
    }

    public boolean isUserFromNewAccountRegistration() {
        return userFromNewAccountRegistration;
    }

    public void setUserFromNewAccountRegistration(boolean userFromNewAccountRegistration) {
        this.userFromNewAccountRegistration = userFromNewAccountRegistration;
    }

    public ConfigResponse getConfigResponse() {
        // A null field is replaced by the default from ConfigResponse's companion on every read.
        // The stored field itself stays null.
        return (configResponse != null) ? configResponse : ConfigResponse.Companion.getDefaultConfig();
    }

    public void setConfigResponse(ConfigResponse configResponse) {
        // Passing null makes later reads return the default config again.
        this.configResponse = configResponse;
    }

    public Boolean isTemporary() {
        // The primitive field is boxed on return, so this never returns null.
        return this.isTemporary;
    }

    public void setTemporary(Boolean temporary) {
        // The argument is unboxed into a primitive, so null throws a NullPointerException.
        this.isTemporary = temporary;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPremiumLevel() {
        return premiumLevel;
    }

    public void setPremiumLevel(String premiumLevel) {
        this.premiumLevel = premiumLevel;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public PremiumDetails getPremiumDetails() {
        return premiumDetails;
    }

    public void setPremiumDetails(PremiumDetails premiumDetails) {
        this.premiumDetails = premiumDetails;
    }

    @Override
    public String toString() {
        // Serializes through a fresh Gson instance using the SerializedName keys.
        // userFromNewAccountRegistration appears under its Java name, and Gson's default settings
        // leave null fields out of the output.
        return new Gson().toJson(this, LoginModel.class);
    }

    @Override
    public Object clone() {
        try {
            // The copy is made by the superclass clone. Field values are copied as they stand, so
            // the list and nested objects are shared rather than duplicated when Object's clone
            // does the work.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the message is logged and null is returned, so callers
            // must handle a null result.
            Logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * Holds the JSON key strings. Most are snake_case, but the welcome-test, target-language and
     * offline-dictionary keys are camelCase and must match the payload exactly.
     */
    public static class JsonColumns {

        /**
         * No field in this class is annotated with this key or with DENIED_SERVICES.
         */
        public static final String USER = "user";

        public static final String USER_ID = "user_id";

        /**
         * The wire keys differ from the field names in several places, for example "token",
         * "demo", "rev" and "is_hold".
         */
        public static final String USER_TOKEN = "token";

        public static final String CREATE_AT = "create_at";

        public static final String USER_DEMO = "demo";

        public static final String HUNGRY_PCT = "hungry_pct";

        public static final String HUNGRY_POINTS = "hungry_points";

        public static final String HUNGRY_MAX_POINTS = "hungry_max_points";

        public static final String XP_LEVEL = "xp_level";

        public static final String XP_TITLE = "xp_title";

        public static final String XP_POINTS = "xp_points";

        public static final String XP_MIN_POINTS = "xp_min_points";

        public static final String XP_MAX_POINTS = "xp_max_points";

        public static final String LEO_PIC_URL = "leo_pic_url";

        public static final String MEATBALLS = "meatballs";

        public static final String WORDS_CNT = "words_cnt";

        public static final String IS_GOLD = "is_gold";

        public static final String PREMIUM_UNTIL = "premium_until";

        public static final String PREMIUM_UNLIMITED = "premium_unlimited";

        public static final String AVATAR = "avatar";

        public static final String NICKNAME = "nickname";

        public static final String FULLNAME = "fullname";

        public static final String FNAME = "fname";

        public static final String SNAME = "sname";

        public static final String AGE = "age";

        public static final String ADDRESS = "address";

        public static final String SEX = "sex";

        public static final String BIRTH = "birth";

        public static final String ALLOW_SERVICES = "allow_services";

        public static final String DENIED_SERVICES = "denied_services";

        public static final String LANGLEVEL = "langlevel";

        public static final String WELCOME_TEST_LEVEL = "welcomeLevel";

        public static final String WELCOME_TEST_LEVEL_NAME = "welcomeLevelName";

        public static final String DAILY_HOURS = "daily_hours";

        public static final String WORDS_KNOWN = "words_known";

        public static final String REVISION = "rev";

        public static final String AUTO_LOGIN_KEY = "autologin_key";

        public static final String DAILY_BONUS = "daily_bonus";

        public static final String LANG_INTERFACE = "lang_interface";

        public static final String LANG_NATIVE = "lang_native";

        public static final String ON_HOLD = "is_hold";

        public static final String IS_TEMP = "is_temp";

        public static final String TARGET_LANGUAGE = "targetLang";

        public static final String TARGET_ACTIVE_LANGUAGE_LIST = "targetLangList";

        public static final String CONFIG = "config";

        public static final String EMAIL = "email";

        public static final String PREMIUM_LEVEL = "premium_level";

        public static final String PREMIUM_DETAILS = "premium_details";

        public static final String OFFLINE_DICT_LINK = "offlineDictLink";

        public static final String OFFLINE_DICT_VERSION = "offlineDictVersion";
    }

    /**
     * Used by the no-argument incHungryPoints as a number of points added, not as a percentage.
     */
    private static final int DEFAULT_INC_HUNGRY_PCT = 1;

    @SuppressWarnings("PointlessBooleanExpression")
    @Override
    public boolean equals(Object o) {
        // A reference match returns at once. The instanceof test returns false for null and
        // accepts subclasses of LoginModel.
        if (this == o) return true;
        if (!(o instanceof LoginModel)) return false;

        LoginModel that = (LoginModel) o;

        if (mAge != that.mAge) return false;
        if (mDailyBonus != that.mDailyBonus) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit pattern hashCode uses.
        if (Double.compare(that.mDailyHours, mDailyHours) != 0) return false;
        if (mHungryMaxPoints != that.mHungryMaxPoints) return false;
        if (mHungryPct != that.mHungryPct) return false;
        if (mHungryPoints != that.mHungryPoints) return false;
        if (mIsGold != that.mIsGold) return false;
        if (mLangLevel != that.mLangLevel) return false;
        if (mWelcomeTestLevel != that.mWelcomeTestLevel) return false;
        // Nullable references are equal when both are null or when the non-null one's equals
        // accepts the other.
        if (mWelcomeTestLevelName != null ? !mWelcomeTestLevelName.equals(that.mWelcomeTestLevelName) : that.mWelcomeTestLevelName != null)
            return false;
        if (mMeatballs != that.mMeatballs) return false;
        if (mRevision != that.mRevision) return false;
        if (mSex != that.mSex) return false;
        if (mUserId != that.mUserId) return false;
        if (mUserToken != null ? !mUserToken.equals(that.mUserToken) : that.mUserToken != null)
            return false;
        if (createAt != null ? !createAt.equals(that.createAt) : that.createAt != null)
            return false;
        if (mUserDemo != that.mUserDemo) return false;
        if (mWordsCnt != that.mWordsCnt) return false;
        if (mWordsKnown != that.mWordsKnown) return false;
        if (mXpLevel != that.mXpLevel) return false;
        if (mXpMaxPoints != that.mXpMaxPoints) return false;
        if (mXpMinPoints != that.mXpMinPoints) return false;
        if (mXpPoints != that.mXpPoints) return false;
        if (mAddress != null ? !mAddress.equals(that.mAddress) : that.mAddress != null) return false;
        if (mAllowServices != null ? !mAllowServices.equals(that.mAllowServices) : that.mAllowServices != null)
            return false;
        if (mAutoLoginKey != null ? !mAutoLoginKey.equals(that.mAutoLoginKey) : that.mAutoLoginKey != null)
            return false;
        if (mAvatar != null ? !mAvatar.equals(that.mAvatar) : that.mAvatar != null) return false;
        if (mBirth != null ? !mBirth.equals(that.mBirth) : that.mBirth != null) return false;
        if (mFName != null ? !mFName.equals(that.mFName) : that.mFName != null) return false;
        if (mFullName != null ? !mFullName.equals(that.mFullName) : that.mFullName != null)
            return false;
        if (mLangInterface != null ? !mLangInterface.equals(that.mLangInterface) : that.mLangInterface != null)
            return false;
        if (mLangNative != null ? !mLangNative.equals(that.mLangNative) : that.mLangNative != null)
            return false;
        if (mLeoPicUrl != null ? !mLeoPicUrl.equals(that.mLeoPicUrl) : that.mLeoPicUrl != null)
            return false;
        if (mNickname != null ? !mNickname.equals(that.mNickname) : that.mNickname != null)
            return false;
        if (mPremiumUntil != null ? !mPremiumUntil.equals(that.mPremiumUntil) : that.mPremiumUntil != null)
            return false;
        if (mSName != null ? !mSName.equals(that.mSName) : that.mSName != null) return false;
        if (mXpTitle != null ? !mXpTitle.equals(that.mXpTitle) : that.mXpTitle != null)
            return false;
        // userFromNewAccountRegistration is never compared, so two models that differ only in that
        // flag are equal.
        if (isOnHold != that.isOnHold) return false;
        if (targetLanguage != null ? !targetLanguage.equals(that.targetLanguage) : that.targetLanguage != null)
            return false;
        // Uses List.equals, so both lists must hold equal elements in the same order.
        if (targetActiveLanguageList != null ? !targetActiveLanguageList.equals(that.targetActiveLanguageList) : that.targetActiveLanguageList != null)
            return false;
        // Compares the raw field, so a null config and a config equal to the default are not equal
        // here even though getConfigResponse returns the same value for both.
        if (configResponse != null ? !configResponse.equals(that.configResponse) : that.configResponse != null)
            return false;
        if (offlineDictLink != null ? !offlineDictLink.equals(that.offlineDictLink) : that.offlineDictLink != null)
            return false;
        if (offlineDictVersion != that.offlineDictVersion) return false;
        if (email != null ? !email.equals(that.email) : that.email != null)
            return false;
        if (premiumLevel != null ? !premiumLevel.equals(that.premiumLevel) : that.premiumLevel != null)
            return false;
        if (isTemporary != that.isTemporary) return false;
        // Holds only when both sides refer to the same PremiumDetails object, or both are null.
        return premiumDetails == that.premiumDetails;

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds a field hash, with 0 for null
        // references and 1 or 0 for booleans. configResponse, mUserDemo and
        // userFromNewAccountRegistration are left out. Every field hashed here is also compared in
        // equals.
        int result = mUserId;
        result = 31 * result + (mUserToken != null ? mUserToken.hashCode() : 0);
        result = 31 * result + (createAt != null ? createAt.hashCode() : 0);
        result = 31 * result + mHungryPct;
        result = 31 * result + mHungryPoints;
        result = 31 * result + mHungryMaxPoints;
        result = 31 * result + mXpLevel;
        result = 31 * result + (mXpTitle != null ? mXpTitle.hashCode() : 0);
        result = 31 * result + mXpPoints;
        result = 31 * result + mXpMinPoints;
        result = 31 * result + mXpMaxPoints;
        result = 31 * result + (mLeoPicUrl != null ? mLeoPicUrl.hashCode() : 0);
        result = 31 * result + mMeatballs;
        result = 31 * result + mWordsCnt;
        result = 31 * result + (mIsGold ? 1 : 0);
        result = 31 * result + (mPremiumUntil != null ? mPremiumUntil.hashCode() : 0);
        result = 31 * result + (mAvatar != null ? mAvatar.hashCode() : 0);
        result = 31 * result + (mNickname != null ? mNickname.hashCode() : 0);
        result = 31 * result + (mFullName != null ? mFullName.hashCode() : 0);
        result = 31 * result + (mFName != null ? mFName.hashCode() : 0);
        result = 31 * result + (mSName != null ? mSName.hashCode() : 0);
        result = 31 * result + mAge;
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        result = 31 * result + mSex;
        result = 31 * result + (mBirth != null ? mBirth.hashCode() : 0);
        result = 31 * result + (mAllowServices != null ? mAllowServices.hashCode() : 0);
        result = 31 * result + mLangLevel;
        result = 31 * result + mWelcomeTestLevel;
        result = 31 * result + (mWelcomeTestLevelName != null ? mWelcomeTestLevelName.hashCode() : 0);
        // The double's 64 bits are folded to 32 by XOR-ing the high and low halves. Example: 1.0
        // has bits 0x3FF0000000000000, so its contribution is 0x3FF00000.
        long temp = Double.doubleToLongBits(mDailyHours);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mWordsKnown;
        result = 31 * result + (mAutoLoginKey != null ? mAutoLoginKey.hashCode() : 0);
        result = 31 * result + mRevision;
        result = 31 * result + mDailyBonus;
        result = 31 * result + (mLangInterface != null ? mLangInterface.hashCode() : 0);
        result = 31 * result + (mLangNative != null ? mLangNative.hashCode() : 0);
        result = 31 * result + (isOnHold ? 1 : 0);
        result = 31 * result + (targetLanguage != null ? targetLanguage.hashCode() : 0);
        result = 31 * result + (targetActiveLanguageList != null ? targetActiveLanguageList.hashCode() : 0);
        result = 31 * result + (offlineDictLink != null ? offlineDictLink.hashCode() : 0);
        result = 31 * result + offlineDictVersion;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (premiumLevel != null ? premiumLevel.hashCode() : 0);
        result = 31 * result + (isTemporary ? 1 : 0);
        // Uses PremiumDetails' own hashCode, while equals requires the same reference, and one
        // object always returns one hash.
        result = 31 * result + (premiumDetails != null ? premiumDetails.hashCode() : 0);
        return result;
    }
}

package com.quavolio.android.content.model;

/**
 * A word training as the training lists show it: its id, name and the class that runs it, how many
 * words it has (and how many with downloaded media), how often it was passed today, and what it
 * asks of the user: a level, a paid status or, on the basic status, a daily limit.
 * A daily limit of 0 means no limit.
 */
public class TrainingModel {

    private final String mId;
    private final String mClassName;
    private final String mName;
    private final boolean mEnabled;
    private final int mWordsCount;
    private final int mWordsWithDownloadsCount;
    private final int mRepeatCount;
    private final LoginModel mLoginModel;
    private final int mAvailableFromLevel;
    private final boolean mAvailableOnBasicLevel;
    private final int mDailyAvailableInBaseStatusCount;

    /** Times the training was passed today. */
    private int mDailyCount;
    private int mIconResId;
    private int mMinimumWordAmount = 1;

    public TrainingModel(String className, String id, String name, String description, boolean enabled,
                         int wordsCount, int wordsWithDownloadsCount, int repeatCount, LoginModel loginModel,
                         int availableFromLevel, boolean availableOnBasicLevel,
                         int dailyAvailableInBaseStatusCount) {
        mClassName = className;
        mId = id;
        mName = name;
        mEnabled = enabled;
        mWordsCount = wordsCount;
        mWordsWithDownloadsCount = wordsWithDownloadsCount;
        mRepeatCount = repeatCount;
        mLoginModel = loginModel;
        mAvailableFromLevel = availableFromLevel;
        mAvailableOnBasicLevel = availableOnBasicLevel;
        mDailyAvailableInBaseStatusCount = dailyAvailableInBaseStatusCount;
    }

    /**
     * A training described by its resource array: element 0 the class that runs it, element 1 its
     * id. learning counts its words, learningWithAudio those with downloaded media, played its
     * repeats.
     */
    public TrainingModel(String name, String[] trainingArray, int learning, int learningWithAudio,
                         int played, int playedWithAudio, int learned, LoginModel loginModel) {
        this(trainingArray[0], trainingArray[1], name, "", true, learning, learningWithAudio, played,
                loginModel, 0, true, 0);
    }

    public TrainingModel(String name, String[] trainingArray, int wordsCount, int dailyCount,
                         int dayPassedCount, LoginModel loginModel) {
        this(name, trainingArray, wordsCount, wordsCount, 0, 0, 0, loginModel);
        mDailyCount = dailyCount;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getClassName() {
        return mClassName;
    }

    public String getTrainingClass() {
        return mClassName;
    }

    public int getWordsCount() {
        return mWordsCount;
    }

    public int getWordsWithDownloadsCount() {
        return mWordsWithDownloadsCount;
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public int getDailyCount() {
        return mDailyCount;
    }

    public void setDailyCount(int dailyCount) {
        mDailyCount = dailyCount;
    }

    public void setDayPassedCount(int dayPassedCount) {
        mDailyCount = dayPassedCount;
    }

    public int getDailyAvailableInBaseStatusCount() {
        return mDailyAvailableInBaseStatusCount;
    }

    public void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    public void setMinimumWordAmount(int minimumWordAmount) {
        mMinimumWordAmount = minimumWordAmount;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public int getAvailableFromLevel() {
        return mAvailableFromLevel;
    }

    public int getRequiredLevel() {
        return mAvailableFromLevel;
    }

    public boolean isLevelAvailable() {
        int level = mLoginModel != null ? mLoginModel.getXpLevel() : 0;
        return level >= mAvailableFromLevel;
    }

    public boolean isLevelReached() {
        return isLevelAvailable();
    }

    private boolean isPaidStatus() {
        return mLoginModel != null && mLoginModel.isGold();
    }

    /** Paid users may use every training; basic users those open on the basic status. */
    public boolean isStatusAvailable() {
        return mAvailableOnBasicLevel || isPaidStatus();
    }

    /** How many times a day the user may pass the training; 0 means no limit (always so when paid). */
    public int getDailyLimit() {
        return isPaidStatus() ? 0 : mDailyAvailableInBaseStatusCount;
    }

    /** Passes left today; Integer.MAX_VALUE when there is no limit. */
    public int getRemainingCount() {
        int limit = getDailyLimit();
        return limit > 0 ? Math.max(limit - mDailyCount, 0) : Integer.MAX_VALUE;
    }

    public int getAvailableCount() {
        return getRemainingCount();
    }

    public boolean isDailyCountAvailable() {
        return getRemainingCount() > 0;
    }

    public boolean isUnlocked() {
        return isStatusAvailable() && isDailyCountAvailable();
    }

    public boolean hasNoWords() {
        return mWordsCount < 1;
    }

    /** Has the words the training needs to run. */
    public boolean isReady() {
        return mWordsCount >= Math.max(mMinimumWordAmount, 1);
    }

    public boolean isAvailable() {
        return mEnabled && isLevelAvailable() && isUnlocked();
    }

    /** Available and with at least minWordsCount words. */
    public boolean isAvailable(int minWordsCount) {
        return isAvailable() && mWordsCount >= minWordsCount;
    }
}

package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * One question of the grammar placement test: table GramTestQuestions of the grammar database,
 * with three or four answers, the 1-based number of the right one and the level it tests.
 */
public class GrammarTestModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/GramTestQuestions");

    @SQLiteColumn("Question")
    private String mQuestion;

    @SQLiteColumn("Level")
    private int mLevel;

    @SQLiteColumn("Answer0")
    private String mAnswer0;

    @SQLiteColumn("Answer1")
    private String mAnswer1;

    @SQLiteColumn("Answer2")
    private String mAnswer2;

    @SQLiteColumn("Answer3")
    private String mAnswer3;

    @SQLiteColumn("CorrectAnswer")
    private int mCorrectAnswer;

    public String getQuestion() {
        return mQuestion;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getAnswer0() {
        return mAnswer0;
    }

    public String getAnswer1() {
        return mAnswer1;
    }

    public String getAnswer2() {
        return mAnswer2;
    }

    public String getAnswer3() {
        return mAnswer3;
    }

    public int getCorrectAnswer() {
        return mCorrectAnswer;
    }
}

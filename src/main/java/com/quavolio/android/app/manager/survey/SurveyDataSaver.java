/*
 * Holds the user's survey answers in memory: chosen interest ids, intensity in hours, age, sex and
 * skill levels keyed by name. Setters return the same object so calls can be chained, and the
 * managers read it when building their save requests.
 */
package com.quavolio.android.app.manager.survey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SurveyDataSaver {

    /**
     * Ids at or below this are dropped by addInterestId and removeInterestId, so only ids of 0 and
     * up are kept.
     */
    private static final int INCORRECT_INTEREST_ID = -1;

    private static final int DEFAULT_SKILL_VALUE = 0;

    private Set<Integer> interestIds;

    private float intensity;

    private int age;

    private int sex;

    private Map<String, Integer> skillsMap;

    public SurveyDataSaver() {
        interestIds = new HashSet<Integer>();

        skillsMap = new HashMap<String, Integer>();
    }

    public SurveyDataSaver setSex(int sex) {
        this.sex = sex;

        return this;
    }

    public SurveyDataSaver setAge(int age) {
        this.age = age;

        return this;
    }

    public SurveyDataSaver setIntensity(float hours) {
        this.intensity = hours;

        return this;
    }

    /**
     * @param skillName  reading - чтение, writing - писание,
     *                   listening - aудирование, speaking - говорение, vocabulary - словарный запас
     * @param skillValue значение навыка
     */
    public SurveyDataSaver setSkill(String skillName, int skillValue) {
        skillsMap.put(skillName, skillValue);

        return this;
    }

    /**
     * Unset skills read as 0 instead of failing when a missing entry is unboxed.
     */
    public int getSkill(String skillName) {
        if (!skillsMap.containsKey(skillName)) {
            return DEFAULT_SKILL_VALUE;
        }

        return skillsMap.get(skillName);
    }

    public SurveyDataSaver addInterestId(int ids) {
        if (ids > INCORRECT_INTEREST_ID) {
            interestIds.add(ids);
        }

        return this;
    }

    /**
     * Adds the ids as given, without the range check of addInterestId; null or empty input changes
     * nothing.
     */
    public SurveyDataSaver addAllInterestId(Set<Integer> ids) {
        if (ids != null && !ids.isEmpty()) {
            interestIds.addAll(ids);
        }

        return this;
    }

    public SurveyDataSaver removeInterestId(int ids) {
        if (ids > INCORRECT_INTEREST_ID) {
            interestIds.remove(ids);
        }

        return this;
    }

    public Set<Integer> getInterestIds() {
        // Returns a copy, so callers can't change the stored ids through it.
        return new HashSet<Integer>(interestIds);
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public float getIntensity() {
        return intensity;
    }
}

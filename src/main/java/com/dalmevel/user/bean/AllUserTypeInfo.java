/*
 * Groups seven lists of dictionary entries under one object that extends the library's BaseInfo,
 * each entry being a dictName/dictValue string pair. The five nested classes are identical pairs
 * of fields with accessors. The position and positionSort lists reuse EducationBean as their entry
 * type rather than a type of their own. Every list field starts null and is only filled through
 * its setter.
 */
package com.dalmevel.user.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

import java.util.List;

public class AllUserTypeInfo extends BaseInfo {

    /**
     * Lists are stored and returned by reference: a setter keeps the caller's list and a getter
     * hands back that same list, so changes made through either side show up in this object.
     */
    private List<EducationBean> education;
    private List<JobPositionBean> jobPosition;
    private List<NationBean> nation;
    private List<PoliticalStatusBean> politicalStatus;
    /**
     * Typed with EducationBean, so entries here have the same dictName/dictValue shape as the
     * education list.
     */
    private List<EducationBean> position;
    private List<EducationBean> positionSort;
    private List<SexBean> sex;

    public List<EducationBean> getEducation() {
        return education;
    }

    public List<JobPositionBean> getJobPosition() {
        return jobPosition;
    }

    public List<NationBean> getNation() {
        return nation;
    }

    public List<PoliticalStatusBean> getPoliticalStatus() {
        return politicalStatus;
    }

    public List<EducationBean> getPosition() {
        return position;
    }

    public List<EducationBean> getPositionSort() {
        return positionSort;
    }

    public List<SexBean> getSex() {
        return sex;
    }

    public void setEducation(List<EducationBean> education) {
        this.education = education;
    }

    public void setJobPosition(List<JobPositionBean> jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setNation(List<NationBean> nation) {
        this.nation = nation;
    }

    public void setPoliticalStatus(List<PoliticalStatusBean> politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setPosition(List<EducationBean> position) {
        this.position = position;
    }

    public void setPositionSort(List<EducationBean> positionSort) {
        this.positionSort = positionSort;
    }

    public void setSex(List<SexBean> sex) {
        this.sex = sex;
    }

    /**
     * Entry type shared by education, position and positionSort; both strings stay null until set.
     */
    public static class EducationBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * Same two-string shape as EducationBean but a separate type, so lists of the two can't be
     * assigned to each other.
     */
    public static class JobPositionBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * Entry for the nation list, another dictName/dictValue pair.
     */
    public static class NationBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * Entry for the politicalStatus list, with the same pair of fields.
     */
    public static class PoliticalStatusBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * Entry for the sex list; like the others it has only the default constructor, so both fields
     * start null.
     */
    public static class SexBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}

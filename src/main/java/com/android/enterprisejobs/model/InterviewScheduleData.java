/*
 * Holds one interview schedule row: two long values, an int age and seven strings, each with a
 * getter and a setter. Numeric fields default to 0 and strings to null. Most accessors camel-case
 * the snake-case field, such as getDistrictCn for district_cn, but interview_time keeps its
 * spelling in getInterview_time and setinterview_time.
 */
package com.android.enterprisejobs.model;

public class InterviewScheduleData {
    private long addtime;
    private int age;
    private String id;
    private String district_cn;
    private String degree;
    private String education_cn;
    private String resume_name;
    private String sex_cn;
    /**
     * Kept as a long here, while MyInterviewItem keeps its interview_time as a String.
     */
    private long interview_time;
    private String jobs_name;

    public long getAddtime() {
        return addtime;
    }

    public int getAge() {
        return age;
    }

    public String getDegree() {
        return degree;
    }

    public String getDistrictCn() {
        return district_cn;
    }

    public String getEducationCn() {
        return education_cn;
    }

    public String getId() {
        return id;
    }

    public long getInterview_time() {
        return interview_time;
    }

    public String getJobsName() {
        return jobs_name;
    }

    public String getResumeName() {
        return resume_name;
    }

    public String getSexCn() {
        return sex_cn;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDistrictCn(String district_cn) {
        this.district_cn = district_cn;
    }

    public void setEducationCn(String education_cn) {
        this.education_cn = education_cn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobsName(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public void setResumeName(String resume_name) {
        this.resume_name = resume_name;
    }

    public void setSexCn(String sex_cn) {
        this.sex_cn = sex_cn;
    }

    public void setinterview_time(long interview_time) {
        this.interview_time = interview_time;
    }

}

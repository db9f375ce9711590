/*
 * Holds four strings for one interview entry, including interview_time as text. The accessors
 * camel-case the snake-case fields. The setters assign without this because each parameter name
 * differs from its field, for example intentionJobs goes into intention_jobs.
 */
package com.android.enterprisejobs.model;

public class MyInterviewItem {

    private String resume_name;
    private String intention_jobs;
    private String status;
    private String interview_time;

    public String getIntentionJobs() {
        return intention_jobs;
    }

    public String getInterviewTime() {
        return interview_time;
    }

    public String getResumeName() {
        return resume_name;
    }

    public String getStatus() {
        return status;
    }

    public void setIntentionJobs(String intentionJobs) {
        intention_jobs = intentionJobs;
    }

    public void setInterviewTime(String interviewTime) {
        interview_time = interviewTime;
    }

    public void setResumeName(String resumeName) {
        resume_name = resumeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

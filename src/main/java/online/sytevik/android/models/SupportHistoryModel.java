/*
 * Serializable record of one support request held as eight strings: student id, support date,
 * support type, time slot, status, query, notes and creation time. The constructor takes them in
 * that order under snake_case parameter names and stores them in camelCase fields. The getters and
 * setters keep the snake_case names, so a caller uses getSupport_date to read the supportDate
 * field.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class SupportHistoryModel implements Serializable {
    String studentId;
    String supportDate;
    String supportType;
    String timeSlot;
    String status;
    String query;
    String notes;
    /**
     * Kept as raw text; nothing here parses it as a date.
     */
    String createdAt;

    /**
     * Eight String parameters in a row mean the compiler cannot catch two swapped arguments; pass
     * them in field order, ending with created_at.
     */
    public SupportHistoryModel(String student_id, String support_date, String support_type, String time_slot, String status, String query, String notes , String created_at) {
        this.studentId = student_id;
        this.supportDate = support_date;
        this.supportType = support_type;
        this.timeSlot = time_slot;
        this.status = status;
        this.query = query;
        this.notes = notes;
        this.createdAt = created_at;
    }

    public String getCreated_at() {
        return createdAt;
    }

    public String getNotes() {
        return notes;
    }

    public String getQuery() {
        return query;
    }

    public String getStatus() {
        return status;
    }

    public String getStudent_id() {
        return studentId;
    }

    public String getSupport_date() {
        return supportDate;
    }

    public String getSupport_type() {
        return supportType;
    }

    public String getTime_slot() {
        return timeSlot;
    }

    public void setCreated_at(String created_at) {
        this.createdAt = created_at;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudent_id(String student_id) {
        this.studentId = student_id;
    }

    public void setSupport_date(String support_date) {
        this.supportDate = support_date;
    }

    public void setSupport_type(String support_type) {
        this.supportType = support_type;
    }

    public void setTime_slot(String time_slot) {
        this.timeSlot = time_slot;
    }
}

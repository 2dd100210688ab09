/*
 * Groups one ComplaintProposal, one Complaint and a list of ComplaintHuifu entries into a single
 * object, with a plain getter and setter for each part.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class TuikuanMessage {

    private ComplaintProposal complaint_proposal;
    private Complaint complaint;
    private List<ComplaintHuifu> complaint_huifu;

    public ComplaintProposal getComplaintProposal() {
        return complaint_proposal;
    }

    public void setComplaintProposal(ComplaintProposal complaint_proposal) {
        this.complaint_proposal = complaint_proposal;
    }

    public Complaint getComplaint() {
        return complaint;
    }

    public void setComplaint(Complaint complaint) {
        this.complaint = complaint;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it show in
     * this object; it is null until setComplaintHuifu is called.
     */
    public List<ComplaintHuifu> getComplaintHuifu() {
        return complaint_huifu;
    }

    public void setComplaintHuifu(List<ComplaintHuifu> complaint_huifu) {
        this.complaint_huifu = complaint_huifu;
    }
}

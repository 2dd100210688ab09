package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The platform's decision on a complaint: the same fields as a complaint.
 */
public class ComplaintProposal extends Complaint {
}

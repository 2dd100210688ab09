package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The seller's reply to a complaint: the same fields as a complaint.
 */
public class ComplaintHuifu extends Complaint {
}

package com.work.altincepte.Model;

/**
 * One comment as stored under comments/<list>/<push key>. The database fills it back through the
 * no-argument constructor and the public fields.
 */
public class commentModel {

    public String senderName;
    public String comment;
    public String commentDate;

    public commentModel(String senderName,String comment,String commentDate) {

        this.senderName=senderName;
        this.comment=comment;
        this.commentDate=commentDate;
    }

    public commentModel() {
    }

    public String getSenderName() {
        return senderName;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentDate() {
        return commentDate;
    }
}

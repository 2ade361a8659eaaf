/*
 * Binds commentModel entries to comment_item rows, showing the sender name, the comment text, the
 * comment date and a one-letter badge taken from the sender name. The list is held by reference,
 * so entries added to it later appear only after the adapter is notified.
 */
package com.work.altincepte.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.altincepte.Model.commentModel;
import com.work.altincepte.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {

    private List<commentModel> list;
    private Context mContext;

    public CommentAdapter(Context mContext, List<commentModel> list)
    {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_item, parent, false);

        return new UViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UViewHolder) {
            commentModel commentModel = list.get(position);
            UViewHolder uHolder = (UViewHolder) holder;
            uHolder.sender.setText(commentModel.getSenderName());
            uHolder.comment.setText(commentModel.getComment());
            // The badge is the first character of the sender name, so "Ayşe" gives "A".
            // substring(0, 1) needs a name of at least one character, so an empty or null name
            // throws here.
            uHolder.textpp.setText( commentModel.getSenderName().substring(0, 1));
            uHolder.commentDate.setText(commentModel.getCommentDate());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class UViewHolder extends RecyclerView.ViewHolder {
        public TextView sender;
        private TextView comment,commentDate,textpp;

        /**
         * Looks up the four TextViews once per holder, so that binding a row only has to set text.
         */
        public UViewHolder(@NonNull View itemView) {
            super(itemView);

            sender = itemView.findViewById(R.id.commentSender);
            comment = itemView.findViewById(R.id.comment);
            textpp = itemView.findViewById(R.id.textpp);
            commentDate = itemView.findViewById(R.id.commentDate);
        }
    }
}

/*
 * Shows a list of borsaModel entries as rows of the list_borsa layout, each row displaying the
 * entry's ad, kod and id texts. The constructor keeps a reference to the caller's list and does
 * not copy it, so the caller must notify or replace the adapter after changing that list. Tapping
 * a row opens Detay_borsa and passes the row's kod and ad as the "kod" and "ad" extras.
 */
package com.work.altincepte.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.altincepte.Activity.Detay_borsa;
import com.work.altincepte.Model.borsaModel;
import com.work.altincepte.R;

import java.util.List;

public class BorsaAdaptor extends RecyclerView.Adapter {

    private List<borsaModel> list;
    private Context mContext;

    public BorsaAdaptor(Context mContext, List<borsaModel> list)
    {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_borsa, parent, false);

        return new UViewHolder(view);
    }

    /**
     * Each bind resets all three texts and the click listener, because RecyclerView reuses holders
     * and a reused holder still carries the previous row's values.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UViewHolder) {
            borsaModel listP = list.get(position);
            UViewHolder uHolder = (UViewHolder) holder;
            uHolder.ad.setText(listP.ad);
            uHolder.kod.setText(listP.kod);
            uHolder.id.setText(listP.id);
            uHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    {
                        // The activity is started from the application context rather than the
                        // adapter's own context. Starting an activity from a non-activity context
                        // requires FLAG_ACTIVITY_NEW_TASK, which is why that flag is set below.
                        Intent intent = new Intent(mContext.getApplicationContext(), Detay_borsa.class);
                        intent.putExtra("kod", listP.kod);
                        intent.putExtra("ad", listP.ad);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.getApplicationContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class UViewHolder extends RecyclerView.ViewHolder {
        public TextView ad;
        private FrameLayout root;
        private TextView id,kod;

        public UViewHolder(@NonNull View itemView) {
            super(itemView);

            ad = itemView.findViewById(R.id.ad);
            id = itemView.findViewById(R.id.id);
            kod = itemView.findViewById(R.id.kod);
            root = itemView.findViewById(R.id.root);
        }
    }
}

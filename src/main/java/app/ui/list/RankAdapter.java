/*
 * Styles leaderboard rows from RankItem. Each row shows the rank number, elapsed time, the
 * record's puzzle name snapshot and the player alias, then picks badge, text colour, card stroke
 * and background by rank. Ranks 1, 2 and 3 get gold, silver and bronze medal styling with a
 * thicker stroke. Any other rank, including zero or negatives, gets the cyan outline style. Every
 * branch sets all of these style properties, so a recycled card never keeps a medal look from an
 * earlier row.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvetro.demo.databinding.ItemRecordRankBinding;

import com.a9XrB2z7.soexample.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

import app.util.TimeFormatter;

public class RankAdapter extends BaseQuickAdapter<RankItem, BindingViewHolder<ItemRecordRankBinding>> {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemRecordRankBinding> holder, int position, @Nullable RankItem item) {
        if (item == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        int rank = item.getRank();
        holder.getBinding().tvRank.setText(String.valueOf(rank));
        holder.getBinding().tvTime.setText(TimeFormatter.formatDuration(item.getRecord().getElapsedMs()));
        holder.getBinding().tvTitle.setText(item.getRecord().getPuzzleNameSnapshot());
        holder.getBinding().tvPlayer.setText(item.getRecord().getPlayerAlias());

        MaterialCardView card = holder.getBinding().cardRank;
        // Stroke widths scale with screen density but have floors of 1 and 2 pixels; for density
        // 1.5, Math.round gives 2 for the plain stroke and 3 for medals, and the floors only take
        // over when rounding would yield less.
        float density = context.getResources().getDisplayMetrics().density;
        int strokeWidth = Math.max(1, Math.round(density));
        int medalStroke = Math.max(2, Math.round(density * 2));
        // Assigned in every case, including default, so the shared background call after the
        // switch always has a colour.
        int cardColorRes;

        // The rank value, not the list position, drives the style, so the ranks the caller put
        // into each RankItem decide which rows get medals.
        switch (rank) {
            case 1:
                holder.getBinding().tvRank.setBackgroundResource(R.drawable.bg_rank_badge_gold);
                holder.getBinding().tvRank.setTextColor(ContextCompat.getColor(context, R.color.brand_navy));
                card.setStrokeWidth(medalStroke);
                card.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.medal_gold)));
                cardColorRes = R.color.medal_gold_soft;
                break;
            case 2:
                holder.getBinding().tvRank.setBackgroundResource(R.drawable.bg_rank_badge_silver);
                holder.getBinding().tvRank.setTextColor(ContextCompat.getColor(context, R.color.brand_navy));
                card.setStrokeWidth(medalStroke);
                card.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.medal_silver)));
                cardColorRes = R.color.medal_silver_soft;
                break;
            case 3:
                holder.getBinding().tvRank.setBackgroundResource(R.drawable.bg_rank_badge_bronze);
                holder.getBinding().tvRank.setTextColor(ContextCompat.getColor(context, R.color.brand_navy));
                card.setStrokeWidth(medalStroke);
                card.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.medal_bronze)));
                cardColorRes = R.color.medal_bronze_soft;
                break;
            default:
                holder.getBinding().tvRank.setBackgroundResource(R.drawable.bg_chip_outline_cyan);
                holder.getBinding().tvRank.setTextColor(ContextCompat.getColor(context, R.color.brand_blue));
                card.setStrokeWidth(strokeWidth);
                card.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brand_cyan)));
                cardColorRes = R.color.brand_sheet;
                break;
        }

        card.setCardBackgroundColor(ContextCompat.getColor(context, cardColorRes));
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemRecordRankBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(R.layout.item_record_rank, parent);
    }
}

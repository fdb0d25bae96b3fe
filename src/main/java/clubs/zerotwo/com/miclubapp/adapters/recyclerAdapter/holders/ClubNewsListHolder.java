/*
 * Fills one news row. setData writes the title and tag, tints the tag with the club colour, shows
 * or hides the like and comments marks, and wires taps to the given listener. RecyclerView reuses
 * holders, so setData runs again for every item bound to this row.
 */
package clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.holders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;

/**
 * A row of the news list: the section tag, the title, the like mark and count, the comments mark.
 */
public class ClubNewsListHolder extends RecyclerView.ViewHolder {

    /**
     * The holder only reports taps: a tap on the row selects the news, and a tap on the like mark
     * asks to like or unlike it. The listener does the work.
     */
    public interface OnItemListener {
        void onSelectNews(ClubNews model);

        void onLikeUnlikeNews(ClubNews model);
    }

    private final TextView tagNews;
    private final TextView titleNews;
    private final ImageView likeImage;
    private final TextView likesCount;
    private final ImageView commentsImage;

    public ClubNewsListHolder(View itemView) {
        super(itemView);
        tagNews = itemView.findViewById(R.id.tagNews);
        titleNews = itemView.findViewById(R.id.titleNews);
        likeImage = itemView.findViewById(R.id.likeImage);
        likesCount = itemView.findViewById(R.id.likesCount);
        commentsImage = itemView.findViewById(R.id.commentsImage);
    }

    /**
     * The like and comments icons come as server paths (pathLike, pathUnlike, pathComments); the
     * row shows its own marks for them, and shows no news image, whatever typeImage says.
     */
    public void setData(String colorClub, final ClubNews news, String typeImage, boolean showLike,
                        boolean showComments, String pathLike, String pathUnlike, String pathComments,
                        final OnItemListener listener) {
        titleNews.setText(news.title);
        tagNews.setText(news.tagName);
        // colorClub must be in a format Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; any other text throws IllegalArgumentException. A null or empty colour
        // skips the tint.
        if (!TextUtils.isEmpty(colorClub)) tagNews.setTextColor(Color.parseColor(colorClub));
        // One visibility covers both views, so the count never shows without its mark, and GONE
        // frees their space in the row.
        int likeVisibility = showLike ? View.VISIBLE : View.GONE;
        likeImage.setVisibility(likeVisibility);
        likesCount.setVisibility(likeVisibility);
        // The icon depends on hasMakeLike alone and is set even while hidden.
        likeImage.setImageResource(news.hasMakeLike() ? R.drawable.ic_like : R.drawable.ic_unlike);
        // A null count shows as empty text rather than "null" or 0.
        likesCount.setText(news.likesCount == null ? "" : String.valueOf(news.likesCount));
        commentsImage.setVisibility(showComments ? View.VISIBLE : View.GONE);
        // New listeners on every bind replace those of the item this holder showed before, so a
        // tap always reports the news and listener captured here.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectNews(news);
            }
        });
        likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeUnlikeNews(news);
            }
        });
    }
}

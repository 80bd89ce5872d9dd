/*
 * Feeds an Android list with rows of one of four kinds, chosen once by the constructor's mode:
 * live streams, live categories, series categories or movie categories. The caller sets context
 * and items directly, and the elements of items must be of the type that mode expects. getView
 * sends each row to one of four builders. Each builder inflates a layout only when no view is
 * being reused, caches that layout's child views in a holder stored as the view's tag, and then
 * fills the number, name, lock or badges and a Glide-loaded icon.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;

import java.util.List;
import java.util.Locale;

public final class ChannelListAdapter extends BaseAdapter {

    /**
     * Picks both the row builder and the element type that items must hold: 0 is LiveStream, 1 is
     * LiveCategory, 2 is SeriesCategory, and any other value is MovieCategory.
     */
    public final int mode;
    /**
     * Must be set before the first getView call, because inflation and every Glide request use it.
     */
    public Context context;
    /**
     * Raw list that each row builder casts element by element, so an element of the wrong type for
     * mode throws ClassCastException when its row is drawn.
     */
    public List items;

    public ChannelListAdapter(int mode) {
        this.mode = mode;
    }


    /**
     * Returns null for a null or empty list. Otherwise it indexes directly, so a position outside
     * the list throws IndexOutOfBoundsException.
     */
    public LiveStream getStream(int position) {
        if (items == null || items.isEmpty()) return null;
        else return (LiveStream) items.get(position);
    }

    /**
     * With exactly one element, that element is returned for any position, so position 3 on a
     * one-item list still gives item 0. A null list gives null, but an empty list reaches get and
     * throws.
     */
    public LiveCategory getLiveCategory(int position) {
        if (items == null) return null;
        else if (items.size() == 1) {
            return (LiveCategory) items.get(0);
        } else {
            return (LiveCategory) items.get(position);
        }
    }

    /**
     * Same single-element rule as getLiveCategory, with the result cast to MovieCategory.
     */
    public MovieCategory getMovieCategory(int position) {
        if (items == null) return null;
        else if (items.size() == 1) {
            return (MovieCategory) items.get(0);
        } else {
            return (MovieCategory) items.get(position);
        }
    }

    /**
     * Same single-element rule again, with the result cast to SeriesCategory.
     */
    public SeriesCategory getSeriesCategory(int position) {
        if (items == null) return null;
        else if (items.size() == 1) {
            return (SeriesCategory) items.get(0);
        } else {
            return (SeriesCategory) items.get(position);
        }
    }

    /**
     * Gives null instead of an empty list, so a null result means there is nothing to show.
     */
    public List getItems() {
        if (items == null || items.isEmpty()) return null;
        return items;
    }

    /**
     * Gives exactly the same result as getItems.
     */
    public List getNonEmptyItems() {
        if (items == null || items.isEmpty()) return null;
        return items;
    }

    @Override
    public int getCount() {
        // All four modes count rows the same way: the list size, or 0 while items is still null.
        switch (mode) {
            // CASE 0 for streams
            case 0:
                return items == null ? 0 : items.size();
            // CASE 1 for channel category
            case 1:
                return items == null ? 0 : items.size();
            // CASE 2 for series category
            case 2:
                return items == null ? 0 : items.size();
            default:
                // CASE 3 for movie category
                return items == null ? 0 : items.size();
        }

    }


    @Override
    public Object getItem(int position) {
        // Has no null check, so items must be set before the list asks for an element.
        switch (mode) {
            case 0:
                return items.get(position);
            case 1:
                return items.get(position);
            case 2:
                return items.get(position);
            default:
                return items.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        // Every mode returns 0, so row ids do not tell rows apart.
        switch (mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            default:
                return 0;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The builder chosen here must match the holder type stored on any reused view, because
        // each builder casts the tag of convertView to its own holder class.
        switch (mode) {
            case 0:
                return getStreamView(position, convertView, parent);
            case 1:
                return getChannelCategoryView(position, convertView, parent);
            case 2:
                return getSeriesCategoryView(position, convertView, parent);
            default:
                return getMovieCategoryView(position, convertView, parent);
        }


    }

    /**
     * Builds a movie-category row from list_item, using the holder's count view as well as the
     * fields used by the live-category rows.
     */
    private View getMovieCategoryView(int position, View convertView, ViewGroup parent) {
        View mView;
        MovieCategoryHolder holder;
        // A fresh view gets its child lookups done once and cached in the tag. A reused view only
        // reads the tag back.
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            holder = new MovieCategoryHolder();
            holder.numberView = mView.findViewById(R.id.tv_channel_number);
            holder.nameView = mView.findViewById(R.id.tv_channel_name);
            holder.imageView = mView.findViewById(R.id.iv_channel_image);
            holder.countView = mView.findViewById(R.id.tv_stream_count);
            holder.lockView = mView.findViewById(R.id.chnl_lock);
            mView.setTag(holder);
        } else {
            mView = convertView;
            holder = (MovieCategoryHolder) mView.getTag();
        }

        final MovieCategory category = (MovieCategory) items.get(position);

        // Numbers are one-based and zero-padded to at least three digits: position 0 gives "001",
        // position 41 gives "042", and position 999 gives "1000".
        String number = String.format(Locale.ENGLISH, "%03d", position + 1);
        final TextView numberView = holder.numberView;
        final ImageView imageView = holder.imageView;
        final ImageView lockView = holder.lockView;

        numberView.setText(number);

        holder.nameView.setText(category.getCatName());
        // The count text is cleared on every bind, so a reused row never keeps text from an
        // earlier one.
        holder.countView.setText("");
        // Visibility is set in both branches because a reused row may still show the lock from the
        // category it held before.
        if (category.getLocked()) lockView.setVisibility(View.VISIBLE);
        else lockView.setVisibility(View.GONE);
        String url = category.getCategoryIcon();
        // A null or empty icon URL sets the app logo directly. Otherwise Glide shows the logo
        // while loading and again if the load fails.
        if (url != null && !url.isEmpty())
            Glide.with(context).load(url).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(imageView);
        else
            imageView.setImageResource(R.drawable.app_logo);

        return mView;
    }

    /**
     * Builds a series-category row in the same steps as a movie-category row, with
     * SeriesCategoryHolder and SeriesCategory.
     */
    private View getSeriesCategoryView(int position, View convertView, ViewGroup parent) {
        View mView;
        SeriesCategoryHolder holder;
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            holder = new SeriesCategoryHolder();
            holder.numberView = mView.findViewById(R.id.tv_channel_number);
            holder.nameView = mView.findViewById(R.id.tv_channel_name);
            holder.imageView = mView.findViewById(R.id.iv_channel_image);
            holder.countView = mView.findViewById(R.id.tv_stream_count);
            holder.lockView = mView.findViewById(R.id.chnl_lock);
            mView.setTag(holder);
        } else {
            mView = convertView;
            holder = (SeriesCategoryHolder) mView.getTag();
        }


        final SeriesCategory category = (SeriesCategory) items.get(position);

        String number = String.format(Locale.ENGLISH, "%03d", position + 1);
        final TextView numberView = holder.numberView;
        final ImageView imageView = holder.imageView;
        final ImageView lockView = holder.lockView;

        numberView.setText(number);
        holder.nameView.setText(category.getCatName());
        holder.countView.setText("");

        if (category.getLocked()) lockView.setVisibility(View.VISIBLE);
        else lockView.setVisibility(View.GONE);

        String url = category.getCategoryIcon();
        if (url != null && !url.isEmpty())
            Glide.with(context).load(url).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(imageView);
        else
            imageView.setImageResource(R.drawable.app_logo);

        return mView;
    }

    /**
     * Builds a live-category row from channel_list_item, the same layout the stream rows use.
     */
    private View getChannelCategoryView(int position, View convertView, ViewGroup parent) {
        View mView;
        ChannelCategoryHolder holder;
        // The favourite, archive and image views are hidden only at inflation, so a reused row
        // keeps them hidden without any work at bind time.
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            holder = new ChannelCategoryHolder();
            holder.numberView = mView.findViewById(R.id.tv_channel_number);
            holder.nameView = mView.findViewById(R.id.tv_channel_name);
            holder.lockView = mView.findViewById(R.id.iv_channel_lock);
            holder.imageView = mView.findViewById(R.id.iv_channel_image);
            ImageView mFavView = mView.findViewById(R.id.iv_channel_fav);
            ImageView mArcView = mView.findViewById(R.id.iv_channel_archive);
            mFavView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            mArcView.setVisibility(View.GONE);
            mView.setTag(holder);
        } else {
            mView = convertView;
            holder = (ChannelCategoryHolder) mView.getTag();
        }

        // LiveCategory exposes its name through getCategoryName, not getCatName as the other
        // categories do.
        final LiveCategory category = (LiveCategory) items.get(position);

        String number = String.format(Locale.ENGLISH, "%03d", position + 1);
        final TextView numberView = holder.numberView;
        final ImageView imageView = holder.imageView;
        final ImageView lockView = holder.lockView;
        numberView.setText(number);
        holder.nameView.setText(category.getCategoryName());

        if (category.getLocked()) lockView.setVisibility(View.VISIBLE);
        else lockView.setVisibility(View.GONE);

        String url = category.getCategoryIcon();
        if (url != null && !url.isEmpty())
            Glide.with(context).load(url).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(imageView);
        else
            imageView.setImageResource(R.drawable.app_logo);

        return mView;
    }

    /**
     * Builds a stream row with favourite and archive badges. Its holder caches the number, name,
     * image, favourite and archive views.
     */
    private View getStreamView(int position, View convertView, ViewGroup parent) {
        View mView;
        ChannelHolder holder;
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            holder = new ChannelHolder();
            holder.numberView = mView.findViewById(R.id.tv_channel_number);
            holder.nameView = mView.findViewById(R.id.tv_channel_name);
            holder.imageView = mView.findViewById(R.id.iv_channel_image);
            holder.favouriteView = mView.findViewById(R.id.iv_channel_fav);
            ImageView lockView = mView.findViewById(R.id.iv_channel_lock);
            holder.archiveView = mView.findViewById(R.id.iv_channel_archive);
            mView.setTag(holder);
        } else {
            mView = convertView;
            holder = (ChannelHolder) mView.getTag();
        }

        // getStream returns the element at this position, because getCount is zero whenever the
        // list is null or empty.
        LiveStream stream = getStream(position);
        final LottieAnimationView favView = holder.favouriteView;
        final ImageView arcView = holder.archiveView;

        // Only a favourite flag of exactly 1 shows the favourite view and starts its Lottie
        // animation. Any other value hides it.
        if (stream.getIsFavorite() == 1) {
            favView.setVisibility(View.VISIBLE);
            favView.playAnimation();
        } else favView.setVisibility(View.GONE);

        // Only an archive flag of exactly 1 shows the archive icon. Both branches run so that
        // reused rows are reset.
        if (stream.getTvArchive() == 1) arcView.setVisibility(View.VISIBLE);
        else arcView.setVisibility(View.GONE);

        String number = String.format(Locale.ENGLISH, "%03d", position + 1);
        holder.numberView.setText(number);
        holder.nameView.setText(stream.getStreamDisplayName());

        // Any exception thrown while building or starting the icon request is caught, so the row
        // is still returned.
        try {
            // Scales the icon to fit, caches the downloaded source data on disk, shows the app
            // logo while loading and on failure, and asks Glide to load it ahead of
            // normal-priority requests.
            RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.DATA).priority(com.bumptech.glide.Priority.HIGH);
            Glide.with(context).load(stream.getStreamIcon())
                    .apply(options)
                    .into(holder.imageView);
        } catch (Exception e) {
        }


        return mView;
    }


}

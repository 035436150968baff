/*
 * Feeds a ViewPager one page per image URL: instantiateItem inflates a page, starts the URL load
 * into its image view, adds the page to the container and returns the page view itself as the page
 * key. isViewFromObject and destroyItem rely on that, comparing and removing the key directly as a
 * View.
 */
package party.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    Context context;
    private List<String> imageUrls;
    /**
     * Hold only the most recently inflated page and its image; each instantiateItem call
     * overwrites them.
     */
    View itemView;
    ImageView imageView;

    public ImagePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return ListUtils.backArrayListSize(this.imageUrls);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        this.itemView = LayoutInflater.from(this.context).inflate(Layouts.item_browseadvice_layout, null);
        this.imageView = (ImageView) this.itemView.findViewById(IdRes.item_advice_url_iv);
        ImageViewUtils.getInstance().showUrlImg(this.context, "" + ((String) this.imageUrls.get(position)), this.imageView, PartyResourceIds.all_1);
        container.addView(this.itemView);
        return this.itemView;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

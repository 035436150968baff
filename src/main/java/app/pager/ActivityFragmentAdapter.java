/*
 * Feeds a fixed list of ready-made fragments to a FragmentStateAdapter, one page per list entry.
 * Page ids come from each fragment's hashCode widened to long; the ids are recorded once in the
 * constructor, containsItem answers from that record, and getItemId recomputes the same value, so
 * both must keep the same formula.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActivityFragmentAdapter extends FragmentStateAdapter {
  private List<Fragment> fragments;

  private List<Long> itemIds;

  public ActivityFragmentAdapter(FragmentActivity fg, List<Fragment> data) {
    super(fg);
    fragments = data;
    itemIds = new ArrayList<>(data.size());

    for(Fragment item: data) {
      // Widening sign-extends the int hash, so a hash of -5 becomes id -5L, the same value
      // getItemId returns.
      itemIds.add(Long.valueOf(Integer.valueOf(item.hashCode()).longValue()));
    }
  }

  @Override
  public boolean containsItem(long itemId) {
    return itemIds.contains(Long.valueOf(itemId));
  }

  @Override
  public Fragment createFragment(int position) {
    return fragments.get(position);
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }

  @Override
  public long getItemId(int position) {
    return Integer.valueOf(fragments.get(position).hashCode()).longValue();
  }
}

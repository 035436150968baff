/*
 * Page-per-fragment adapter like ActivityFragmentAdapter, but hosted by a Fragment and able to
 * swap its pages through setNewData. setNewData refills the held list in place, rebuilds the
 * hashCode-based id list from it, and only then notifies the adapter, so containsItem and
 * getItemId agree when the pager queries again.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
  private List<Fragment> fragments;

  private List<Long> itemIds;

  public FragmentListAdapter(Fragment fg, List<Fragment> data) {
    super(fg);
    fragments = data;
    itemIds = new ArrayList<>(data.size());

    for(Fragment item: data) {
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

  /**
   * The held list is cleared and refilled, so the list given to the constructor must allow clear
   * and addAll; a null argument passes the identity check, and the held list is cleared before
   * list.isEmpty() throws NullPointerException.
   */
  public final void setNewData(List<Fragment> list) {
    List<Fragment> current;
    List<Long> ids;
    if(list != fragments) {
      fragments.clear();
      if(!list.isEmpty()) {
        fragments.addAll(list);
      }

      current = fragments;
      ids = new ArrayList<>(current.size());

      for(Fragment item: current) {
        ids.add(Long.valueOf(Integer.valueOf(item.hashCode()).longValue()));
      }
    } else if(!list.isEmpty()) {
      // The caller passed the backing list itself: copy it before clearing.
      current = new ArrayList<>(list);
      // With three fragments, clearing without the copy would empty the very list addAll reads
      // from, leaving zero pages.
      fragments.clear();
      fragments.addAll(current);
      current = fragments;
      ids = new ArrayList<>(current.size());

      for(Fragment item: current) {
        ids.add(Long.valueOf(Integer.valueOf(item.hashCode()).longValue()));
      }
    } else {
      fragments.clear();
      current = fragments;
      ids = new ArrayList<>(current.size());

      for(Fragment item: current) {
        ids.add(Long.valueOf(Integer.valueOf(item.hashCode()).longValue()));
      }
    }

    // The new id list replaces the old one only once it is fully built, and notifyDataSetChanged
    // comes last so the pager's calls to containsItem see the new ids.
    itemIds = ids;
    notifyDataSetChanged();
  }
}

/*
 * Maps layout resources to their binding classes: a layout id is turned into a small local code,
 * the root view's tag is checked against the expected tag string, and the matching binding is
 * built. It also maps tag strings back to layout ids and binding variable ids to names. Layouts
 * outside its table are left to the three mappers returned as dependencies. All tables are static
 * and are filled once, when each class is loaded.
 */
package com.lannonex.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wallet.ActivityIndexBindingImpl;
import wallet.FragmentCoinsBindingImpl;
import wallet.FragmentIntegralBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_WALLETACTIVITYINDEX = 1;

  private static final int LAYOUT_WALLETFRAGMENTCOINS = 2;

  private static final int LAYOUT_WALLETFRAGMENTINTEGRAL = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_activity_index, LAYOUT_WALLETACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_coins, LAYOUT_WALLETFRAGMENTCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_integral, LAYOUT_WALLETFRAGMENTINTEGRAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list with a new instance of each of the three other mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table: 1 gives "titleText" and 2 gives null.
    return BindingVariableNames.ID_TO_VARIABLE_NAME.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wallet_fragment_coins maps to 2, so the tag must equal
    // "layout/wallet_fragment_coins_0". An unlisted layout maps to 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a null result. A tag with the
      // wrong value throws IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETACTIVITYINDEX: {
          if ("layout/wallet_activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFRAGMENTCOINS: {
          if ("layout/wallet_fragment_coins_0".equals(tag)) {
            return new FragmentCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_fragment_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFRAGMENTINTEGRAL: {
          if ("layout/wallet_fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_fragment_integral is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    int localizedLayoutId;
    // Short-circuit order matters here. The lookup runs only for a non-empty array, and null is
    // returned for an unknown layout or when the first view has a tag. Only an untagged first view
    // of a known layout reaches the throw.
    if(view == null || view.length == 0 || (localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0. Any other tag yields its Integer, unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdByTag.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdByTag {
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(3);

    static {
      TAG_TO_LAYOUT_ID.put("layout/wallet_activity_index_0", R.layout.wallet_activity_index);
      TAG_TO_LAYOUT_ID.put("layout/wallet_fragment_coins_0", R.layout.wallet_fragment_coins);
      TAG_TO_LAYOUT_ID.put("layout/wallet_fragment_integral_0", R.layout.wallet_fragment_integral);
    }

    private LayoutIdByTag() {}
  }

  public static class BindingVariableNames {
    public static final SparseArray<String> ID_TO_VARIABLE_NAME = new SparseArray<String>(2);

    static {
      ID_TO_VARIABLE_NAME.put(0, "_all");
      ID_TO_VARIABLE_NAME.put(1, "titleText");
    }

    private BindingVariableNames() {}
  }
}

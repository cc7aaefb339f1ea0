/*
 * Maps two layouts to their generated binding classes for data binding: a layout id is translated
 * to a local code, the root view's tag is checked, and the matching binding is built. Reverse
 * lookups turn tags into layout ids and binding ids into names, and collectDependencies lists the
 * mappers of other modules.
 */
package com.pelbemex.module.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.chat.databinding.ChatFragmentChatBindingImpl;
import com.pelbemex.module.chat.databinding.ImSystemGameMessageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHATFRAGMENTCHAT = 1;

  private static final int LAYOUT_IMSYSTEMGAMEMESSAGELAYOUT = 2;

  /**
   * Keys are layout resource ids and values are the local codes 1 and 2; SparseIntArray.get
   * returns 0 for unknown keys, which the > 0 checks rely on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.chat.R.layout.chat_fragment_chat, LAYOUT_CHATFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.chat.R.layout.im_system_game_message_layout, LAYOUT_IMSYSTEMGAMEMESSAGELAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout id found in the lookup together with an untagged view is treated as an error
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATFRAGMENTCHAT: {
          // The tag must match exactly; a view inflated from another layout with a different tag
          // throws instead of binding.
          if("layout/chat_fragment_chat_0".equals(tag)) {
            return new ChatFragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSYSTEMGAMEMESSAGELAYOUT: {
          if("layout/im_system_game_message_layout_0".equals(tag)) {
            return new ImSystemGameMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_system_game_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside the lookup, such as ids of other modules.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Both layouts are handled only in the single-view form; here a known layout only triggers the
    // tag check, and every path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: unknown tags yield 0, for example any tag ending in _1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 5, since SparseArray.get defaults to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelbemex.base.DataBinderMapperImpl());
    result.add(new com.pelbemex.cache.DataBinderMapperImpl());
    result.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is _all, then the binding variable names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatVm");
      sKeys.put(2, "data");
      sKeys.put(3, "empty");
      sKeys.put(4, "nameStr");
      sKeys.put(5, "selected");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/chat_fragment_chat_0", com.pelbemex.module.chat.R.layout.chat_fragment_chat);
      sKeys.put("layout/im_system_game_message_layout_0", com.pelbemex.module.chat.R.layout.im_system_game_message_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}

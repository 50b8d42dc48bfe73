/*
 * Maps layout resource ids and view tag strings to the data binding classes for each layout.
 * getLayoutId turns a tag such as "layout/activity_login_0" into a layout id, and getDataBinder
 * switches on that kind of id to call the matching binding class's bind method.
 * convertBrIdToString turns a BR field id back into its name. The tag strings, layout ids and BR
 * ids must agree with the layouts and with BR, or lookups fall through to null or zero. No state
 * is kept between calls.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }
  /**
   * Each case hands the view to the binding class for that layout, whose bind method checks the
   * view's tag again and throws if it does not match. Any id not listed returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.torlaza.R.layout.activity_add_event:
        return com.torlaza.databinding.ActivityAddEventBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_add_playground:
        return com.torlaza.databinding.ActivityAddPlaygroundBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_add_sport_academy:
        return com.torlaza.databinding.ActivityAddSportAcademyBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_add_tournament:
        return com.torlaza.databinding.ActivityAddTournamentBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_change_password:
        return com.torlaza.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_detail_activity:
        return com.torlaza.databinding.ActivityDetailActivityBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_event_detail:
        return com.torlaza.databinding.ActivityEventDetailBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_event_listing:
        return com.torlaza.databinding.ActivityEventListingBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_home:
        return com.torlaza.databinding.ActivityHomeBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_login:
        return com.torlaza.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_splash:
        return com.torlaza.databinding.ActivitySplashBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_sport_detail:
        return com.torlaza.databinding.ActivitySportDetailBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.activity_tournament_detail:
        return com.torlaza.databinding.ActivityTournamentDetailBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.drawer_layout:
        return com.torlaza.databinding.DrawerLayoutBinding.bind(view, bindingComponent);
      case com.torlaza.R.layout.toolbar:
        return com.torlaza.databinding.ToolbarBinding.bind(view, bindingComponent);
    }
    return null;
  }
  /**
   * Roots made of several views are not mapped for any layout here, so this overload returns null
   * for every input.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Returns 0 when the tag is null or is not one of the fifteen tags listed below.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on the hash narrows the tag to at most one candidate. The equals check inside
    // each case is still needed because different strings can share a hash, and a mismatch breaks
    // out to the final return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
          return com.torlaza.R.layout.activity_change_password;
        }
        break;
      }
      case -1667805047: {
        if(tag.equals("layout/activity_add_sport_academy_0")) {
          return com.torlaza.R.layout.activity_add_sport_academy;
        }
        break;
      }
      case -1627874621: {
        if(tag.equals("layout/activity_add_tournament_0")) {
          return com.torlaza.R.layout.activity_add_tournament;
        }
        break;
      }
      case -1178121085: {
        if(tag.equals("layout/activity_detail_activity_0")) {
          return com.torlaza.R.layout.activity_detail_activity;
        }
        break;
      }
      case -784567432: {
        if(tag.equals("layout/activity_sport_detail_0")) {
          return com.torlaza.R.layout.activity_sport_detail;
        }
        break;
      }
      case -583352572: {
        if(tag.equals("layout/drawer_layout_0")) {
          return com.torlaza.R.layout.drawer_layout;
        }
        break;
      }
      case -403200787: {
        if(tag.equals("layout/activity_tournament_detail_0")) {
          return com.torlaza.R.layout.activity_tournament_detail;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.torlaza.R.layout.activity_login;
        }
        break;
      }
      case 59635394: {
        if(tag.equals("layout/activity_add_event_0")) {
          return com.torlaza.R.layout.activity_add_event;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.torlaza.R.layout.activity_home;
        }
        break;
      }
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.torlaza.R.layout.toolbar;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.torlaza.R.layout.activity_splash;
        }
        break;
      }
      case 1779614229: {
        if(tag.equals("layout/activity_add_playground_0")) {
          return com.torlaza.R.layout.activity_add_playground;
        }
        break;
      }
      case 1839878930: {
        if(tag.equals("layout/activity_event_detail_0")) {
          return com.torlaza.R.layout.activity_event_detail;
        }
        break;
      }
      case 1959731173: {
        if(tag.equals("layout/activity_event_listing_0")) {
          return com.torlaza.R.layout.activity_event_listing;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * The id is used directly as an index: 0 gives "_all", 1 gives "selected", and a negative id or
   * any id of 2 or more gives null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
    /**
     * The array order must follow the BR constants, because the BR value itself is the index.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "selected"};
    }
}

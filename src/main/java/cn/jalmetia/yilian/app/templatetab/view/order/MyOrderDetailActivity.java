/*
 * Declares an activity with no members, so it keeps the default Activity behaviour.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.app.Activity;

public class MyOrderDetailActivity extends Activity {
}

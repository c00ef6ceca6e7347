/*
 * Callback for taps and long presses on an InspirationBean list item.
 */
package app.ui.callback;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

public interface InspirationListener {

    void onItemClick(InspirationBean bean, int position);

    void onItemLongClick(InspirationBean bean);
}

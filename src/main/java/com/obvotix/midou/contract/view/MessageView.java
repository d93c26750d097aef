/*
 * View contract for messages; it adds nothing to IView.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
}

/*
 * ViewModel with no state and a no-argument constructor that does nothing.
 */
package com.smart.carefor.presentation.ui.classbuy;

import androidx.lifecycle.ViewModel;

public class ClassBuyViewModel extends ViewModel {

    public ClassBuyViewModel() {

    }


}

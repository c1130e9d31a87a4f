/*
 * ViewModel holding no state; its no-argument constructor does nothing.
 */
package com.smart.carefor.presentation.ui.classdetail;

import androidx.lifecycle.ViewModel;

public class ClassDetailViewModel extends ViewModel {

    public ClassDetailViewModel() {

    }


}

/*
 * An empty ViewModel that holds no state and defines no methods.
 */
package cn.belvetro.demo.viewmodel;

import androidx.lifecycle.ViewModel;

public class GuideViewMdoel extends ViewModel {
}

/*
 * Maps a layout id to the binding object for a freshly inflated root view; DataBindingUtil asks it
 * whenever a layout is inflated or set as content. Six layouts are mapped, each to a BaseBinding
 * subclass whose constructor looks its own views up under that root. Every other lookup gives a
 * null binding, a null name or a zero layout id.
 */
package android.databinding;

import android.view.View;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.databinding.ClearLogBinding;
import com.melmeno.emptyfoldercleaner.databinding.HistoryBinding;
import com.melmeno.emptyfoldercleaner.databinding.HomeBinding;
import com.melmeno.emptyfoldercleaner.databinding.ProgressLogBinding;
import com.melmeno.emptyfoldercleaner.databinding.ResultBinding;
import com.melmeno.emptyfoldercleaner.databinding.SkipBinding;

/**
 * The class that the data binding library looks up in the app: it maps each bound layout to its
 * binding class, as the data binding compiler would write it for this app's layouts.
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 15;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The constructor searches for its views under view, so view must be the root of exactly
        // that layout; for example, activity_clean with its root view gives a ProgressLogBinding
        // whose fields come from that layout.
        switch (layoutId) {
            case R.layout.activity_splash:
                return new SkipBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new HomeBinding(bindingComponent, view);
            case R.layout.activity_clean:
                return new ProgressLogBinding(bindingComponent, view);
            case R.layout.activity_result:
                return new ResultBinding(bindingComponent, view);
            case R.layout.activity_history:
                return new HistoryBinding(bindingComponent, view);
            case R.layout.activity_history_detail:
                return new ClearLogBinding(bindingComponent, view);
        }
        // Null tells the caller that the layout id has no binding here.
        return null;
    }

    /**
     * No layout here is bound from several root views, so this answers null for every id.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    /**
     * Zero stands for no layout; no tag is mapped to a layout id here.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * These layouts declare no variables, so there is no BR id to name.
     */
    public String convertBrIdToString(int id) {
        return null;
    }
}

/*
 * Keeps one asset file name in the fragment's argument bundle and, when the view is built, loads
 * that file from the app's assets into a new WebView.
 */
package galreto.cdac.com.nutrition_family;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One page of a chapter: shows its HTML asset file in a WebView.
 */
public class Fragment3 extends Fragment {

    /**
     * The name goes in the arguments because the framework restores them when it recreates the
     * fragment, and onCreateView reads them, so instances must be made here.
     */
    public static Fragment3 newInstance(String fileName) {
        Fragment3 fragment = new Fragment3();
        Bundle args = new Bundle();
        args.putString("file", fileName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = new WebView(getActivity());
        webview.loadUrl("file:///android_asset/" + getArguments().getString("file"));
        return webview;
    }
}

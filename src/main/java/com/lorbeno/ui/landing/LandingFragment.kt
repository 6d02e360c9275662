/*
 * Shows a WebView whose URL comes from LandingViewModel's single landing call. The back and
 * forward buttons move through the web view's history, and the compass pushes CheckInFragment
 * through MainActivity.show.
 */
package com.lorbeno.ui.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorbeno.component
import com.lorbeno.databinding.FragmentWebviewBinding
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.checkin.CheckInFragment

/**
 * Shows the landing page; back and forward walk the web view's history, compass opens check-in.
 */
class LandingFragment : Fragment() {
    /**
     * Fragment-scoped, so the URL is fetched once per fragment instance and kept across rotation.
     */
    private val viewModel: LandingViewModel by viewModels { requireContext().component.viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.injectLandingFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWebviewBinding.inflate(inflater, container, false).apply {
            // Links open in the web view itself, so that they enter its history.
            webView.webViewClient = WebViewClient()
            // A recreated view loads the URL again. Nothing loads while the call is pending or if
            // it failed.
            viewModel.url.observe(viewLifecycleOwner) { webView.loadUrl(it) }
            // goBack and goForward do nothing at the ends of the history.
            backButton.setOnClickListener { webView.goBack() }
            forwardButton.setOnClickListener { webView.goForward() }
            // This requires MainActivity as the host; any other activity makes the cast throw
            // ClassCastException.
            compass.setOnClickListener { (requireActivity() as MainActivity).show(CheckInFragment()) }
        }.root
}

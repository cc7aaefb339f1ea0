/*
 * Shows a full-screen gift animation preview that shares its PreviewViewModel with the parent
 * fragment. initView wires the binding to the view lifecycle and shows a loading SVGA. It then
 * hands the binding to ApplyBindingScope in a coroutine. playPreview turns PreviewAnimData into an
 * animation type and cache key and runs LoadGiftAnimation on the view model's io context. A
 * destroy observer releases both SVGA views and stops animView.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentPreviewFullBinding
import com.pelbemex.service.entity.PlayAnimType
import com.pelbemex.service.entity.local.PreviewAnimData
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewFullFragment : BaseUIComponentFragment(R.layout.fragment_preview_full) {
 
    companion object {
        // Takes no arguments: the preview data comes from the parent's shared view model.
        fun newInstance(): PreviewFullFragment = PreviewFullFragment()
    }
    /**
     * Scoped to the parent fragment so sibling preview fragments share one instance;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    val viewModel: PreviewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val binding: FragmentPreviewFullBinding by viewBinding(FragmentPreviewFullBinding::bind)
 
    override fun onFirstResume(){

    }
 
    override fun initView(){
      binding.apply {
        // resolves the shared view model while the view is being set up
        viewModel
        lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            (runCatching {
              // Inside runCatching, an exception here skips the remaining releases without
              // crashing onDestroy.
              svgaBottom.releaseSvga(true)
              svgaTop.releaseSvga(true)
              animView.stopPlay()
            })
          }
        })
      }
      SvgaLoader.loadSvgaSimple(
        binding.svgaBottom,
        "ani_web_loading.svga",
        false,
        {},
        {}
      )
      // Bound to the fragment's lifecycleScope, so the collection is cancelled when the fragment
      // is destroyed.
      lifecycleScope.launch {
        ApplyBindingScope(binding)
      }
    }
 
    suspend fun playPreview(data: PreviewAnimData){
      val filename = data.svga
      val sum = filename.getByteSum()
      // Combines the item id with the filename's byte sum so previews sharing an id but using
      // different files get different keys.
      val key = data.id + sum
      // A filename that maps to no PlayAnimType ends the preview silently, with nothing loaded.
      val type = PlayAnimType.getOrNull(filename) ?: return
      val blink = data.dynamic
      val repeated = data.loop

      // The caller suspends until loading finishes on the io context.
      withContext(viewModel.io) { LoadGiftAnimation(type, filename, key, binding, repeated, blink, this@PreviewFullFragment) }
    }

}

/*
 * One page of the game dialog's pager, which binds the activity-wide GameViewModel and its own tab
 * name into the layout.
 */
package com.pelbemex.module.group.dialog.game

import androidx.fragment.app.activityViewModels
import com.pelbemex.module.group.LayoutRes
import com.pelbemex.module.group.databinding.FragmentGameListBinding
import com.pelbemex.module.group.viewmodels.GameViewModel
import dev.braletia.vbpd.viewBinding

class GameListFragment : Hilt_GameListFragment(LayoutRes.fragment_game_list) {

    private val binding by viewBinding { fragment: GameListFragment ->
        FragmentGameListBinding.bind(fragment.requireView())
    }

    private val viewModel by activityViewModels<GameViewModel>()

    override fun initView() {
        // The "game_tab" argument is set by initGameTabList's createFragment; missing arguments or
        // a missing key give an empty name.
        val name = arguments?.getString("game_tab").orEmpty()
        binding.setViewModel(viewModel)
        binding.setName(name)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onFirstResume() {

    }

    companion object {

    }

}

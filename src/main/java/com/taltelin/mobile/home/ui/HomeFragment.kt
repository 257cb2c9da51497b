package com.taltelin.mobile.home.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.home.R

/** Home fragment. */
class HomeFragment : BaseFragment() {
    private lateinit var binding: HomeFragmentBinding
    private lateinit var viewModel: HomeViewModel
    private var host: HomeFragmentHost? = null

    /**
     * Called when the fragment is attached to an activity.
     *
     * @param context the context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching activity must implement HomeFragmentHost, or this cast throws
        // ClassCastException.
        host = context as HomeFragmentHost
    }

    /**
     * Called when the fragment is detached from an activity.
     */
    override fun onDetach() {
        // Cleared so the fragment holds no reference to the activity after detach.
        host = null
        super.onDetach()
    }

    /**
     * Called when the fragment's view is being created.
     *
     * @param inflater the layout inflater
     * @param container the view container
     * @param savedInstanceState the instance state bundle
     * @return the created view
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewModel = getViewModel(HomeViewModel::class)
        // Passes false so the inflater does not add the view; the fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.vm = viewModel
        return binding.root
    }

    /**
     * Called when the fragment's view is being destroyed.
     */
    override fun onDestroyView() {
        // Unbinds before the views are torn down so the binding stops updating them.
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * Contract that any activity hosting this fragment must implement; HomeActivity does.
     */
    interface HomeFragmentHost {

    }
}

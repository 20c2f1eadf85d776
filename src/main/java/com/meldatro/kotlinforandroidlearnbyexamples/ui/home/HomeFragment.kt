/*
 * Builds the home screen menu: a two-column vertical grid of example topics, each pairing a
 * drawable with a title. onCreateView only inflates the layout. onViewCreated then fills a list of
 * IndexedTitle entries and hands it, with the context, to ExampleAdapter. It also attaches a
 * layout animation so that the cells play splash_in one after another when first laid out.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.ExampleAdapter
import app.listeners2.IndexedTitle
import com.meldatro.kotlinforandroidlearnbyexamples.R

class HomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * The fragment keeps no view references in fields, so nothing needs releasing here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The insertion order below is the display order, filled row by row: Widgets and Image
        // share the first row, Toast and Calculator the second, and the 22 entries make 11 rows.
        var studiesData: MutableList<IndexedTitle> = ArrayList()
        studiesData.add(IndexedTitle(R.drawable.widget,"Widgets"))
        studiesData.add(IndexedTitle(R.drawable.picture,"Image"))
        studiesData.add(IndexedTitle(R.drawable.toast,"Toast"))
        studiesData.add(IndexedTitle(R.drawable.calculator,"Calculator"))
        studiesData.add(IndexedTitle(R.drawable.list,"Lists"))
        studiesData.add(IndexedTitle(R.drawable.alert,"Alert Dialog"))
        studiesData.add(IndexedTitle(R.drawable.date,"Date"))
        studiesData.add(IndexedTitle(R.drawable.clock,"Time"))
        studiesData.add(IndexedTitle(R.drawable.app,"Implicit Intent"))
        studiesData.add(IndexedTitle(R.drawable.intent,"Explicit Intent"))
        studiesData.add(IndexedTitle(R.drawable.camera,"Camera"))
        studiesData.add(IndexedTitle(R.drawable.menu,"Menu"))
        studiesData.add(IndexedTitle(R.drawable.bell,"Notification"))
        studiesData.add(IndexedTitle(R.drawable.blue,"Bluetooth"))
        studiesData.add(IndexedTitle(R.drawable.wifi,"Wifi"))
        studiesData.add(IndexedTitle(R.drawable.ui,"UI Design"))
        studiesData.add(IndexedTitle(R.drawable.pdf,"Pdf Viewer"))
        studiesData.add(IndexedTitle(R.drawable.music,"Music"))
        studiesData.add(IndexedTitle(R.drawable.sqlite,"SQLite Database"))
        studiesData.add(IndexedTitle(R.drawable.speak,"Text To Speech"))
        studiesData.add(IndexedTitle(R.drawable.flash,"FlashLight"))
        studiesData.add(IndexedTitle(R.drawable.colors,"Colors"))

        // requireContext throws when the fragment is detached; by onViewCreated the fragment is
        // attached, so a context is available.
        val adapter =ExampleAdapter(studiesData,requireContext())
        val recyclerView: RecyclerView = view.findViewById<View>(R.id.recyclerview) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(activity,2,RecyclerView.VERTICAL,false)
        recyclerView.adapter = adapter

        val animation: Animation  =
            AnimationUtils.loadAnimation(context, R.anim.splash_in)
        val controller = LayoutAnimationController(animation)
        // The delay is a fraction of the animation's duration, multiplied by each child's index;
        // with a 500 ms animation the fifth cell would start 4 × 0.2 × 500 = 400 ms after the
        // first.
        controller.delay = 0.2f
        // ORDER_NORMAL staggers the cells in adapter order, so the wave follows the list order
        // above.
        controller.order = LayoutAnimationController.ORDER_NORMAL
        recyclerView.layoutAnimation = controller
    }


}

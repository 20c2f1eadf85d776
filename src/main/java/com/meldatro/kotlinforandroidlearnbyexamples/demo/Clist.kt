/*
 * Shows five foods in a ListView with a row image and name, and toasts the item that is tapped.
 * onCreate fills the activity's foods list. FoodAdapter, an inner class, reads that same list for
 * its count and rows, and recycles row views through FoodViewHolder.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import app.demo.Person
import com.meldatro.kotlinforandroidlearnbyexamples.R
import androidx.appcompat.app.AppCompatActivity

class Clist : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clist)
        supportActionBar?.title = ""
        supportActionBar?.title = "Custom List Of Food"

        // The third argument is a drawable id; getView later passes the item's age to
        // setBackgroundResource, so that value has to be a drawable resource.
        val pizza = Person(1, "Pizza", R.drawable.icon1)
        val spaghetti = Person(2, "Spaghetti", R.drawable.icon2)
        val hamburger = Person(3, "Ham-burger", R.drawable.icon3)
        val hotDog = Person(4, "Hot-Dog", R.drawable.icon4)
        val chicken = Person(5, "Chicken", R.drawable.icon5)
        // Items are added in this order, so list positions 0 to 4 match the toasts in the click
        // listener below.
        getFoods().add(pizza)
        getFoods().add(spaghetti)
        getFoods().add(hamburger)
        getFoods().add(hotDog)
        getFoods().add(chicken)
        findViewById<ListView>(R.id.foodList).adapter = FoodAdapter(this)
        // i is the tapped row's position; the toast text is chosen by comparing i against fixed
        // positions.
        findViewById<ListView>(R.id.foodList).onItemClickListener = AdapterView.OnItemClickListener { _, _, i, l ->

            if (i == 0) {
                Toast.makeText(this,"you selected pizza",Toast.LENGTH_SHORT).show()

            }
            if (i == 1) {
                Toast.makeText(this,"you selected spaghetti",Toast.LENGTH_SHORT).show()

            }
            if (i == 2) {
                Toast.makeText(this,"you selected ham-burger",Toast.LENGTH_SHORT).show()

            }
            if (i == 3) {
                Toast.makeText(this,"you selected hot-dog",Toast.LENGTH_SHORT).show()

            }
            if (i == 4) {
                Toast.makeText(this,"you selected chicken",Toast.LENGTH_SHORT).show()

            }
            if (i == 5) {
                Toast.makeText(this,"you selected chips",Toast.LENGTH_SHORT).show()

            }
            if (i == 6) {
                Toast.makeText(this,"you selected eggs-FrenchFries",Toast.LENGTH_SHORT).show()

            }

        }
    }

    /**
     * Initialised when the activity is constructed, so it already exists when onCreate runs, even
     * though it is declared further down.
     */
    private val foods = ArrayList<Person>()
    /**
     * Returns the list itself, not a copy, so additions show up in the adapter.
     */
    fun getFoods(): ArrayList<Person> {
        return foods
    }

    /**
     * Caches a row's two child views so recycled rows avoid repeated findViewById calls.
     */
    internal class FoodViewHolder {
        var foodName: TextView? = null
        var foodImage: ImageView? = null
    }

    /**
     * Inner so it can reach the activity's foods and layoutInflater.
     */
    internal inner class FoodAdapter(context: Context) : BaseAdapter() {

        override fun getCount(): Int {
            return foods.size
        }

        /**
         * Returns the position itself, not the Person at that position.
         */
        override fun getItem(i: Int): Any? {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * A new row is inflated and tagged with a holder only when convertView is null; a recycled
         * row gets its holder back from the tag and is refilled for position i.
         */
        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View? {
            var view = convertView
            val holder: Clist.FoodViewHolder?
            if (view == null) {
                view = layoutInflater.inflate(R.layout.food_row, null)
                holder = FoodViewHolder()
                holder.foodImage = view.findViewById<View>(R.id.iv_food) as ImageView
                holder.foodName = view.findViewById<View>(R.id.tv_food) as TextView
                view.tag = holder
            } else {
                holder = view.tag as Clist.FoodViewHolder
            }
            if (holder != null) {
                holder.foodImage!!.setBackgroundResource(foods[i].age)
                holder.foodName!!.text = foods[i].name
            }
            return view
        }
    }
}

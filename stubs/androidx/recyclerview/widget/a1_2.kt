// Stand-in: TabLayoutMediator's adapter observer, shrunk name.
package androidx.recyclerview.widget

class a1_2(private val mediator: a7.n_2, kind: Int) : RecyclerView.AdapterDataObserver() {
    /**
     * Only onChanged refills the tabs here, while Material's observer also refills on every item
     * range change.
     */
    override fun onChanged() = mediator.a()
}

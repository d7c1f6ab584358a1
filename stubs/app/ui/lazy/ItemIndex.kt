// Stand-in for made-up app.ui.lazy.ItemIndex (Compose LazyItemScope, the scope lazy item content gets).
package app.ui.lazy

typealias ItemIndex = f1.b_2

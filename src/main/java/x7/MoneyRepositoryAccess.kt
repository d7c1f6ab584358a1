package x7

import app.fixy.home.data.RepositoryProvider as Provider

/** The money repository of the one provider, as the expense and gift actions call it. */
fun moneyRepository() = Provider.money

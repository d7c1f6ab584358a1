package app.fixy.home.data

/** One communal payment entry; the payment summary card only counts them. */
class CommunalPayment

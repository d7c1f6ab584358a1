// Stand-in name for androidx.activity.ComponentActivity, the base class of MainActivity.
package activity

typealias ActionLambda = androidx.activity.ComponentActivity

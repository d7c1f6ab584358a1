package appsetup

import android.app.Application
import app.fixy.home.data.RepositoryProvider
import auth.createAuthSession

/** FixyApp's holders: kind 0 the auth session, kind 1 the repository provider. */
class AppLazyFactory(val app: Application, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) createAuthSession() else RepositoryProvider
}

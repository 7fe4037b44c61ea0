/*
 * An activity that shows the sign-in layout with an AuthFragment added to its container.
 */
package pl.brarevo.trucker.views.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.AuthFragment
import pl.brarevo.trucker.R

/** The sign-in screen: AuthFragment in its container. */
class SignInActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        // Only on a fresh start: after recreation the fragment manager restores the AuthFragment,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, AuthFragment()).commit()
        }
    }
}

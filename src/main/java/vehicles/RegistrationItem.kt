/*
 * A list row whose stable id is the registration String's hashCode widened to Long.
 */
package vehicles

import recycler.StableItem

/** A row of the vehicles list: a vehicle's registration number, which is also its stable id. */
data class RegistrationItem(@JvmField val registrationNumber: String) : StableItem(registrationNumber.hashCode().toLong()) {
    override fun getLayoutId(): Int = 0
}

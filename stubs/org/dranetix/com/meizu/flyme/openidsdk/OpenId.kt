// R8 name (the OAID vendor package) of Compose's VelocityTracker: SearchComponentsLambda id 1 feeds the
// drag's pointer changes to it.
package org.dranetix.com.meizu.flyme.openidsdk

typealias OpenId = androidx.compose.ui.input.pointer.util.VelocityTracker

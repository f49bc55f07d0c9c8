/*
 * Holds a ServiceBundle and a ResolverPair, exposed to Java as plain fields.
 */
package app.device.services

import bundles.ServiceBundle
import resolvers.ResolverPair

class ServiceRegistry(@JvmField val bundle: ServiceBundle, @JvmField val resolvers: ResolverPair)

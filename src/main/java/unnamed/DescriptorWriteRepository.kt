/*
 * DescriptorWriteRepository is a second name for EventChannelReceiver; both are the same type.
 */
package unnamed

typealias DescriptorWriteRepository = EventChannelReceiver

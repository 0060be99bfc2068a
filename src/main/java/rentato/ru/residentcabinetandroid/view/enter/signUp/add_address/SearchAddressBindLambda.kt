/*
 * Turns an address row's selection into a no-argument function that passes the bound building to
 * the holder's onAddressSelect callback.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address

import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer

internal class SearchAddressBindLambda(
    val holder: AddressViewHolder,
    val serializer: BuildingSerializer
) : Function0<Unit> {
    override fun invoke() {
        holder.onAddressSelect.invoke(serializer)
    }
}

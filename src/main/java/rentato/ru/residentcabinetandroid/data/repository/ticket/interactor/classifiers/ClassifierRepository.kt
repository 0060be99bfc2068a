/*
 * Declares the store of classifier categories and hot categories that ClassifierInteractor
 * delegates to. It offers lookups by level, by parent or by guest flag, setters for both lists and
 * emptiness checks.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel

interface ClassifierRepository {
    fun getAll(): ArrayList<ClassifierCategoryModel>
    fun getChilds(parentUid: String): ArrayList<ClassifierCategoryModel>
    fun getThirdLevel(): ArrayList<ClassifierCategoryModel>
    /**
     * Only getChildForGuest and getHotCategories declare a nullable result; the other getters
     * return a non-null list.
     */
    fun getChildForGuest(parentUid: String): ArrayList<ClassifierCategoryModel>?
    fun getFirstLevel(isGuest: Boolean): ArrayList<ClassifierCategoryModel>
    fun setClassifier(data: List<ClassifierCategoryModel>)

    fun getHotCategories(isGuest: Boolean): ArrayList<HotCategoryModel>?
    fun updateHotCategories(models: ArrayList<HotCategoryModel>)

    fun isEmptyClassifiers(): Boolean
    fun isEmptyHotCategories(): Boolean
    fun isNeedShowAlert(uid: String): Boolean
}

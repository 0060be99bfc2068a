/*
 * Forwards every classifier and hot-category call to the ClassifierRepository it is given and
 * returns the results unchanged, adding no logic of its own. It also holds seven fixed UID strings
 * as public properties.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel

class ClassifierInteractor(private val repository: ClassifierRepository) {
    /**
     * These UID strings are set by constant initializers, are read-only and are identical on every
     * instance.
     */
    val underscoreFirst: String = "0166538b-41c5-cbd4-1e40-12490d4df41b"
    val underscoreSecond: String = "0166538b-41cb-5f1e-0121-e8ed21d49934"
    val underscoreThird: String = "0166538b-41cc-c844-8372-cdb62cd9f2fb"
    val entrance: String = "01660bd2-d081-7961-f86e-ef8fbac07bf4"
    val apartment: String = "01661b22-3111-63d5-00d1-32e97c589f9e"
    val backyard: String = "01661bf4-ac79-50f6-74f4-591868fa2b2b"
    val roof: String = "01661b95-4e60-9d25-bda0-19c4182ac86e"

    fun getAll(): ArrayList<ClassifierCategoryModel> {
        return repository.getAll()
    }

    fun getChilds(parentUid: String): ArrayList<ClassifierCategoryModel> {
        return repository.getChilds(parentUid)
    }

    fun getThirdLevel(): ArrayList<ClassifierCategoryModel> {
        return repository.getThirdLevel()
    }

    /**
     * Unlike getChilds, this result may be null, so the caller has to check it.
     */
    fun getChildForGuest(parentUid: String): ArrayList<ClassifierCategoryModel>? {
        return repository.getChildForGuest(parentUid)
    }

    /**
     * The isGuest flag is passed through untouched; the repository decides how it changes the
     * returned level.
     */
    fun getFirstLevel(isGuest: Boolean): ArrayList<ClassifierCategoryModel> {
        return repository.getFirstLevel(isGuest)
    }

    fun setClassifier(data: List<ClassifierCategoryModel>) {
        repository.setClassifier(data)
    }

    fun getHotCategories(isGuest: Boolean): ArrayList<HotCategoryModel>? {
        return repository.getHotCategories(isGuest)
    }

    fun updateHotCategories(models: ArrayList<HotCategoryModel>) {
        repository.updateHotCategories(models)
    }

    /**
     * Both emptiness checks go straight to the repository with no caching here, so each call asks
     * the repository again.
     */
    fun isEmptyClassifiers(): Boolean {
        return repository.isEmptyClassifiers()
    }

    fun isEmptyHotCategories(): Boolean {
        return repository.isEmptyHotCategories()
    }

    fun isNeedShowAlert(uid: String): Boolean {
        return repository.isNeedShowAlert(uid)
    }
}

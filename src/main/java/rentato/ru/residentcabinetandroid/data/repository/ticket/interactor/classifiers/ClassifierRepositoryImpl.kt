/*
 * Holds the classifier tree and the hot category list in memory and answers lookups over them,
 * with guest variants that keep only accident entries. Categories sit on levels 1 to 3, linked by
 * parentUid to a parent's uid. setClassifier fills the tree and the display names of its third
 * level. Both lists are cleared and refilled in place, so lists returned earlier by getAll or the
 * non-guest getHotCategories show later updates.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel

class ClassifierRepositoryImpl : ClassifierRepository {

    private var categoryList: ArrayList<ClassifierCategoryModel> = arrayListOf()
    private var hotCategories: ArrayList<HotCategoryModel> = arrayListOf()

    /**
     * True when a classifier category with this uid, or a hot category whose classifierId is this
     * uid, requires entrance. A uid found in neither gives false. Elvis binds tighter than ||, so
     * each side falls back to false on its own.
     */
    override fun isNeedShowAlert(uid: String): Boolean {
        return getCategory(uid)?.isEntranceRequired ?: false
                || getFastCategoriesById(uid)?.isEntranceRequired ?: false
    }

    override fun isEmptyHotCategories(): Boolean {
        return hotCategories.isEmpty()
    }

    override fun updateHotCategories(models: ArrayList<HotCategoryModel>) {
        hotCategories.clear()
        hotCategories.addAll(models)
    }

    override fun isEmptyClassifiers(): Boolean {
        return categoryList.isEmpty()
    }

    /**
     * fillParentName has to run after the refill, because it looks up parents and grandparents in
     * the new data.
     */
    override fun setClassifier(data: List<ClassifierCategoryModel>) {
        categoryList.clear()
        categoryList.addAll(data)
        fillParentName()
    }

    /**
     * Guests get a new list of accident entries, or null instead of an empty list. Other users get
     * the backing list itself.
     */
    override fun getHotCategories(isGuest: Boolean): ArrayList<HotCategoryModel>? {
        if(isGuest) {
            val hotCategoriesForGuest = ArrayList(hotCategories.filter { it.isAccident })
            return if (hotCategoriesForGuest.isEmpty()) null else hotCategoriesForGuest
        }
        return hotCategories
    }

    override fun getAll(): ArrayList<ClassifierCategoryModel> {
        return categoryList
    }

    /**
     * For guests, a level-1 accident category is kept only if it has a level-2 accident child that
     * in turn has a level-3 accident child. The set keeps each such parent once, even with several
     * qualifying grandchildren, and keeps first-level order.
     */
    override fun getFirstLevel(isGuest: Boolean): ArrayList<ClassifierCategoryModel> {
        if(isGuest){
            val categories: MutableSet<ClassifierCategoryModel> = mutableSetOf()

            val firstLevelList = categoryList.filter { it.level == 1 && it.isAccident }

            for (category in firstLevelList) {
                val secondLevelList = categoryList.filter { it.level == 2 && it.isAccident && it.parentUid == category.uid }

                for (second in secondLevelList) {

                    val thirdLevelList = categoryList.filter { it.level == 3 && it.isAccident && it.parentUid == second.uid }

                    for (third in thirdLevelList) {
                        categories.add(category)
                    }
                }
            }
            return ArrayList(categories)
        } else {
            return ArrayList(categoryList.filter { it.level == 1 })
        }
    }

    override fun getChilds(parentUid: String): ArrayList<ClassifierCategoryModel> {
        return ArrayList(categoryList.filter { it.parentUid == parentUid })
    }

    /**
     * The level of the first child decides the mode. With no children the default 2 picks the
     * second branch, the list stays empty and null is returned.
     */
    override fun getChildForGuest(parentUid: String): ArrayList<ClassifierCategoryModel>? {
        val list = ArrayList<ClassifierCategoryModel>()
        val secondLevel = categoryList.filter { it.parentUid == parentUid }

        // если дочерние рубрики третьего уровня, берём только аварийные из них
        if((categoryList.firstOrNull { it.parentUid == parentUid }?.level ?: 2) == 3) {
            list.addAll(
                categoryList.filter {
                    it.level == 3 && it.isAccident && it.parentUid == parentUid
                }
            )
        } else {
            // A child is kept when any accident category names it as parent, whatever the child's
            // own accident flag.
            secondLevel.forEach{
                if(categoryList.filter { it.isAccident}.firstOrNull { e -> e.parentUid == it.uid } != null) {
                    list.add(it)
                }
            }
        }
        return if(list.isNotEmpty()) list else null
    }


    override fun getThirdLevel(): ArrayList<ClassifierCategoryModel> {
        return ArrayList(categoryList.filter { it.level == 3 })
    }

    private fun getFastCategoriesById(uid: String): HotCategoryModel? {
        return hotCategories.firstOrNull { it.classifierId == uid }
    }

    private fun getCategory(uid: String): ClassifierCategoryModel? {
        return categoryList.firstOrNull { it.uid == uid }
    }

    /**
     * Example: a level-3 category whose parent B sits under A gets parentName "A • B". A missing
     * name leaves its side empty.
     */
    private fun fillParentName() {
        categoryList
            .filter { it.level == 3 }
            .forEach { category ->
                category.parentName = getParentName(category.parentUid ?: "")
            }


    }

    private fun getParentName(parentUid: String): String {
        val parent = categoryList.firstOrNull { it.uid == parentUid }
        val ancestor = categoryList.firstOrNull { it.uid == parent?.parentUid }
        return "${ancestor?.name ?: ""} • ${parent?.name ?: ""}"
    }
}

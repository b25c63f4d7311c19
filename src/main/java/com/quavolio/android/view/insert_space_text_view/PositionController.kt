package com.quavolio.android.view.insert_space_text_view

import android.graphics.Canvas
import android.view.View
import com.androidquery.util.AQUtility
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.modules.utils.TrainingPaintWrapper
import kotlin.math.abs

class PositionController(
        val text: TrainingModel.Text,
        strings: List<String>,
        private val trainingPaintWrapper: TrainingPaintWrapper,
        center: Float,
        private val onDemoEndListener: InsertSpaceTextView.OnDemoEndListener?,
        val centerLineWrapper: CenterLineWrapper?,
        val layoutDirection: Int
) {

    // Обёртки текстовых элементов содержащих координату и значения сдвигов для разделения
    private var cells: ArrayList<CharacterWrapperAbstract>
    // Скорость скролла вправо или влево и её обнуление
    var speed = 0f
    // Позиция к которой плавно скроллит ряд букв
    private var scrollTargetPosition: Float? = null
    // Приращение
    private var offsetTextX = 0f
    // Ширина пробела
    private var spaceSize = 0f
    // Половина ширины пробела
    private var halfSpaceSize = 0f
    // Количество успешно соритированых слов
    var successWords = 0

    // Задержка перед перемещением слов на позицию пробела в процессе демо режима
    private val wordSelectDelay = 800L
    // Делитель скорости в демо режиме
    private val basicDemoSpeedDivider = 4f
    // Поправка при перемещении мыши чтобы не залезать за левый или правый край при движении
    private val roundCorrection = 2f
    // Количество вычислений перед скроллом за границу экрана сверхусилием
    private val overscrollStepCount = 10
    // Количество вычислений перед скроллом к ближайшей ячейке
    private val momentumStepCount = 25f
    // Замедление при скролле по инерции
    private val momentumSpeedMultipler = 0.85f
    // Список слов текста без пунктуации
    private val textWordItems = text.items.filter { it.isNotSimbol && !it.isPunct }
    // Текущее слово в демо
    private var currentPos = 0
    // Автоматически скролить как в демо
    private var autoScroll = false
    // Последнее смещение
    private var lastOffset: Float = 0f

    private val isLtrLayoutDirection = layoutDirection == View.LAYOUT_DIRECTION_LTR

    // Границы скроллинга и центр поля
    private val dimension: Dimension

    var onSubmitCheckListener: InsertSpaceTextView.OnSubmitCheckListener? = null

    // Сдвиг между перемещаемыми ячейками
    private fun getMomentumCorrection(offset: Float): Float {
        // No correction past the borders, because the overscroll branch in calculateMomentum
        // handles that.
        if (offset > dimension.leftBorder + halfSpaceSize) return 0f
        if (offset < dimension.rightBorder - halfSpaceSize) return 0f

        val spacePosition = findSpacePosition() // Позиция пробела
        // Если под центом не пробел то прекратить делать поправку.
        if (!cells[spacePosition].intersect(dimension.center, offsetTextX)) return 0f
        // Вычислить центр пробела
        val spaceCenter = cells[spacePosition].getCenterPosition(cells[spacePosition].position + offset)
        // Closes 1/25 of the gap per frame. A space centre at 150 with the field centre at 100
        // gives 2.
        return (spaceCenter - dimension.center) / momentumStepCount
    }

    fun animateError() {
        val spacePosition = findSpacePosition()// Позиция пробела
        // Opens a half-space gap on each side of the space. Only visiblePosition changes, so swap
        // logic still uses the real positions.
        cells.forEachIndexed { index, cell ->
            if (index < spacePosition) {
                cell.visiblePosition -= halfSpaceSize
            }
            if (index > spacePosition) {
                cell.visiblePosition += halfSpaceSize
            }
        }
        trainingPaintWrapper.stepColor = trainingPaintWrapper.errorColor
    }

    fun update(isTouched: Boolean, isEnabled: Boolean) {
        trainingPaintWrapper.update()
        updateScrollPosition(isTouched, isEnabled)
    }

    private fun scroll() {
        // In RTL the same speed moves the text the other way.
        setOffsetTextX(if (isLtrLayoutDirection) offsetTextX + speed else offsetTextX - speed)

        // Stops when less than one step remains. The target is cleared before onScrollComplete so
        // that the next update goes back to momentum.
        if (abs(offsetTextX - scrollTargetPosition!!) < abs(speed)) {
            scrollTargetPosition = null
            speed = 0f
            onScrollComplete()
        }
    }

    private fun onScrollComplete() {
        // Checks the word after 200 ms (800 / 4). The demo moves on to the next word after 800 ms.
        AQUtility.postDelayed({ submit() }, wordSelectDelay / 4)
        AQUtility.postDelayed({
            if (autoScroll) {
                if (currentPos < textWordItems.size) { // Если есть еще слова в списке
                    scrollToPosition(getNextSpacePosition(currentPos))
                    currentPos++
                    return@postDelayed
                }
                onDemoEndListener?.onDemoEnd()
            }
        }, wordSelectDelay)
    }

    private fun calculateMomentum(isTouched: Boolean, isEnabled: Boolean) {
        // Ускорение действует если текст не слайдился виджетом скроллбар
        if (isEnabled && scrollTargetPosition == null && !isTouched) {
            // Сдвиг на текущую скорость
            setOffsetTextX(offsetTextX + speed)
            // Если смещение превысило левый край то нормализовать его с помощью регрессии
            if (if (isLtrLayoutDirection) offsetTextX > dimension.leftBorder else offsetTextX < dimension.leftBorder) {
                // Each frame covers a tenth of the overshoot. If the offset is 30 past the left
                // border, the speed becomes -3.
                speed = (dimension.leftBorder - offsetTextX) / overscrollStepCount
                return
            }
            // Если смещение превысило правый край то нормализовать его с помощью регрессии
            if (if (isLtrLayoutDirection) offsetTextX < dimension.rightBorder else offsetTextX > dimension.rightBorder) {
                speed = (dimension.rightBorder - offsetTextX) / overscrollStepCount
                return
            }
            // Если заданная скорость больше 0.5 то уменьшить скорость постепенно
            if (abs(speed) > 0.5f) {
                // Eases out by 15% per frame while the speed is above 0.5. Below that, the speed
                // is halved and pulled toward the space centre.
                speed *= momentumSpeedMultipler
                return
            }
            // Если в процессе уменьшения скорость достигла околонулевого значения
            speed *= 0.5f
            // то сдвинуть пробел к центру ячейки
            speed -= getMomentumCorrection(offsetTextX)
        }
    }

    private fun scrollToPosition(wordPosition: Int) {
        if (wordPosition >= cells.size) {
            // Past the last cell, the target is half a space beyond the right border.
            scrollTargetPosition = if (isLtrLayoutDirection) {
                dimension.rightBorder + halfSpaceSize
            } else {
                dimension.rightBorder - halfSpaceSize
            }

        } else {
            scrollTargetPosition = -cells[wordPosition].center(-dimension.center)
        }
        speed = calculateScrollSpeed(scrollTargetPosition!!, offsetTextX, spaceSize)
    }

    private fun calculateScrollSpeed(targetPosition: Float, currentPosition: Float, spaceSize: Float): Float {
        val maxSpeed = -spaceSize / basicDemoSpeedDivider
        val delta = targetPosition - currentPosition
        // Spreads the remainder of the distance over the steps. For example, spaceSize 40 gives
        // maxSpeed -10; with delta -35 the remainder -5 is divided by 3.5 steps, so the speed is
        // about -11.43 per frame.
        return maxSpeed + delta % maxSpeed / (delta / maxSpeed)
    }

    private fun updateScrollPosition(isTouched: Boolean, isEnabled: Boolean) {
        if (scrollTargetPosition == null) {
            calculateMomentum(isTouched, isEnabled)
        } else {
            scroll()
        }
    }

    // Определить позицию следующего пробела в тексте для проверки его в списке доступных позиций
    // В демо и при проверки результата
    private fun getNextSpacePosition(start: Int): Int =
            textWordItems.subList(0, start + 1).map { it.cleanSpelling() }.joinToString("").length

    // Определить координату правого края текста в тренировке
    private fun calculateTextWidth(): Float {
        var value = 0f
        cells.forEach { value += it.width }
        return value
    }

    // Обновить обёртку с параметрами
    private fun updateData(offset: Float) {
        if (isLtrLayoutDirection) {
            updateDataLtr(offset)

        } else {
            updateDataRtl(offset)
        }
    }

    private fun updateDataLtr(offset: Float) {
        // true when the offset grew. RTL at updateDataRtl uses the inverse test.
        val direction = offset > lastOffset

        lastOffset = offset
        when {
            // Past a border in the moving direction, the space jumps to the first unfinished cell
            // or to the last cell. Otherwise it goes to the cell under the centre.
            offset > dimension.leftBorder + halfSpaceSize && direction -> {
                swapItems(findLeftPosition(), findSpacePosition(), direction)
            }

            offset < dimension.rightBorder - halfSpaceSize && !direction -> {
                swapItems(findLastPosition(), findSpacePosition(), direction)
            }

            else -> {
                findCellInCenterPosition(offset)?.let {
                    swapItems(it, findSpacePosition(), direction)
                }
            }
        }
    }

    private fun updateDataRtl(offset: Float) {
        val direction = offset < lastOffset

        lastOffset = offset
        when {
            offset < dimension.leftBorder + halfSpaceSize && !direction -> {
                swapItems(findLeftPosition(), findSpacePosition(), direction)
            }

            offset > dimension.rightBorder - halfSpaceSize && direction -> {
                swapItems(findLastPosition(), findSpacePosition(), direction)
            }

            else -> {
                findCellInCenterPosition(offset)?.let {
                    swapItems(it, findSpacePosition(), direction)
                }
            }
        }
    }

    // Найти позицию первой ячейки не являющейся пробелом и не перекрытой ячейкой разделения
    private fun findLeftPosition(): Int {
        // Returns 0 when every cell is complete.
        cells.forEachIndexed { index, it ->
            if (!it.complete) return index
        }
        return 0
    }

    // Найти позицию ячейки с пробелом
    private fun findSpacePosition(): Int {
        cells.forEachIndexed { index, it ->
            if (it.isSpace) {
                return index
            }
        }
        // Falls back to the last index if no space cell exists.
        return cells.size - 1
    }

    // Найти последнюю доступную позицию на поле
    private fun findLastPosition(): Int = cells.size - 1

    // Определение позиции к пересечению с центром поля
    private fun findCellInCenterPosition(offset: Float): Int? {
        val size = cells.size
        for (i in 0 until size) {
            // The space cell is skipped so it is never swapped with itself.
            if (!cells[i].isSpace) {
                if (cells[i].intersect(dimension.center, offset)) {
                    return i
                }
            }
        }
        return null
    }

    // Проверить наличие успешного результата
    // Если true то передать букву с остатком до центра текущей ячейки в onSuccess callback
    fun submit(): Boolean {
        val spacePosition = findSpacePosition() // Позиция пробела

        // Проверить наличие успешного результата
        if (textWordItems.size > successWords) {

            val nextSpacePosition = getNextSpacePosition(successWords) // Следующая успешная ячейка по порядку
            // Если позиция пробела в картах стоит на нужной позиции то
            val isSuccess: Boolean = spacePosition == nextSpacePosition
            if (!isSuccess) {
                onSubmitCheckListener?.onError(spacePosition)
                return false
            }
            // Must run before successWords++, because it reads textWordItems[successWords].
            submitItemWithPunctuationLetters(spacePosition)
            // Увеличить на один положительный результат
            successWords++
            centerLineWrapper?.submit()

            removeCompletedWords(spacePosition)

            // Переместить границы и текущую ячейку
            moveLeftBorder(spacePosition)
            // Outside the demo, when one word is left, it is submitted without input and every
            // cell is marked complete.
            if (textWordItems.size == successWords + 1 && !autoScroll) {
                submitItemWithPunctuationLetters(spacePosition, true)
                successWords++
                centerLineWrapper?.submit()

                cells.forEach {
                    it.complete = true
                }
            }
            return isSuccess
        }
        return false
    }

    // Удалить слова начиная с нулевой позиции и до указанной
    private fun removeCompletedWords(characterPosition: Int) {
        cells.subList(0, characterPosition).forEach {
            it.complete = true
        }
    }

    // Переместить левую границу в зависимости
    // от положения фрагментов на доске
    private fun moveLeftBorder(characterPosition: Int) {
        val spacePosition = characterPosition + 1
        if (spacePosition != cells.size) {
            // Moves the left border past the finished words so they cannot be scrolled back under
            // the centre. This is skipped when the space is the last cell.
            dimension.leftBorder = -cells[characterPosition].left(-dimension.center) +
                    cells[spacePosition].width / 2 - roundCorrection
        }
    }

    // Переместить слово на место
    private fun swapItems(from: Int, to: Int, direction: Boolean) {
        // Each adjacent swap moves the space cell one index. After the loop it sits at from; if
        // from equals to, the range is empty.
        if (!direction) {
            // Двигать разделение влево
            for (i in to..(from - 1)) {
                animateSwap(i, i + 1)
            }
        } else {
            // двигать разделение вправо
            for (i in (to - 1) downTo from) {
                animateSwap(i, i + 1)
            }
        }
    }

    // Переместить ячейку from в позицию to
    private fun animateSwap(from: Int, to: Int) {
        // Swaps the coordinates as well as the list slots, so list order and positions stay
        // consistent. In LTR, cells at 0 (width 10) and 10 (width 40) end up at 0 and 40.
        cells[to].position = cells[from].position
        cells[from].position = if (isLtrLayoutDirection) {
            cells[from].position + cells[to].width
        } else {
            cells[from].position - cells[to].width
        }

        val tmp = cells[from]
        cells[from] = cells[to]
        cells[to] = tmp
    }

    // Перевести последовательные вычисления расположений в обёртки
    private fun fillCells(strings: List<String>): ArrayList<CharacterWrapperAbstract> {
        // One extra slot is reserved for the space cell inserted below.
        val newCells = ArrayList<CharacterWrapperAbstract>(strings.size + 1)

        if (isLtrLayoutDirection) {
            strings.forEach {
                newCells.add(CharacterWrapperLtr(it, trainingPaintWrapper))
            }
        } else {
            strings.forEach {
                newCells.add(CharacterWrapperRtl(it, trainingPaintWrapper))
            }
        }
        // Вычисляю ширину пробела через максимальную ширину слова
        spaceSize = newCells.calculateSpaceSize()

        if (isLtrLayoutDirection) {
            // The space starts at index 0, ahead of the first word, and takes position 0 in
            // fillPositions.
            newCells.add(0, CharacterWrapperLtr.empty(spaceSize)) // Добавляю в начало пробел
        } else {
            newCells.add(0, CharacterWrapperRtl.empty(spaceSize)) // Добавляю в начало пробел
        }

        return newCells
    }

    // Проинициализировать кординаты в обёртки
    private fun fillPositions(newCells: ArrayList<CharacterWrapperAbstract>): ArrayList<CharacterWrapperAbstract> {
        var point = 0f

        if (isLtrLayoutDirection) {
            newCells.forEach {
                // Positions are cumulative widths, for example widths 40, 10, 12 give 0, 40, 50.
                // RTL runs the same sums negative.
                it.position = point
                it.visiblePosition = point
                point += it.width
            }
        } else {
            newCells.forEach {
                it.position = point
                it.visiblePosition = point
                point -= it.width
            }
        }
        return newCells
    }

    fun addPosition(touchPosition: Float) {
        // Touch deltas are not clamped here. The overscroll branch of calculateMomentum pulls the
        // text back after release.
        offsetTextX += touchPosition
        updateData(offsetTextX)
    }

    fun runDemo() {
        // autoScroll makes onScrollComplete chain to the next word and disables the automatic
        // last-word submit in submit.
        autoScroll = true
        currentPos = 0
        scrollToPosition(getNextSpacePosition(0))
        currentPos++
    }

    fun draw(canvas: Canvas, verticalPadding: Int) {
        cells.forEach { it.draw(canvas, offsetTextX, trainingPaintWrapper.textHeight, verticalPadding) }
    }

    // Вычислить ширину пробела через максимальную ширину слова
    private fun List<CharacterWrapperAbstract>.calculateSpaceSize() = map { it.width }.maxOrNull()!!

    // Вычислить ширину пробела через данные из обёрток
    private fun getSpaceSize(): Float = cells[findSpacePosition()].width

    // Сделать пары параметров для вычисления
    private fun createDimension(center: Float): Dimension {
        if (isLtrLayoutDirection) {
            // Example for LTR with center 100, half space 20 and text width 300: left border 120,
            // right border -202.
            return Dimension(
                    leftBorder = halfSpaceSize + center,
                    rightBorder = -calculateTextWidth() + center - roundCorrection,
                    center = center)
        } else {
            return Dimension(
                    leftBorder = center - halfSpaceSize,
                    rightBorder = calculateTextWidth() + center - roundCorrection,
                    center = center)
        }
    }

    private fun setOffsetTextX(value: Float) {
        offsetTextX = value
        updateData(offsetTextX)
    }

    private fun submitItemWithPunctuationLetters(spacePosition: Int, isLast: Boolean = false) {
        val submittedItem = textWordItems[successWords]
        // Позиция вставляемого слова в тексте
        val newItemPosition = submittedItem.position

        // Если отсылаемое после проверки слово не превышает границы списка
        if (newItemPosition < text.items.size) {
            val item = TrainingModel.Text.Item(submittedItem)

            // Если слово не первое в тексте
            if (item.position > 0) {
                // Добавляю пунктуацию до текущей позиции
                item.addPunct(text.items[newItemPosition - 1], true)
            }

            // Ищу позицию границы неразрывной цепочки букв
            for (i in newItemPosition + 1 until text.items.size) {
                // Заполняю пунктуацию слова
                item.addPunct(text.items[i], false)
                // Пропускаю пробелы в цепочке
                if (i + 2 < text.items.size && text.items[i + 2].isSpace) {
                    continue
                }
                break
            }


            if (isLast) {
                onSubmitCheckListener?.onLastText(item)

            } else {
                onSubmitCheckListener?.onSuccess(item, spacePosition)
            }
        }
    }

    // Обёртка параметров вычисления крайних градиц и центра
    data class Dimension(
            var leftBorder: Float,// Левая граница скроллинга при разобранном тексте
            val rightBorder: Float,//Правая граница удалённая при разборе текста
            val center: Float // Центр
    )

    // Конструктор инициализации начальной позиции и вычисляемых координат
    init {
        cells = fillCells(strings)
        fillPositions(cells)

        spaceSize = getSpaceSize()
        /**
         * halfSpaceSize must be set before createDimension, which reads it. Cells must already be
         * positioned for calculateTextWidth.
         */
        halfSpaceSize = spaceSize / 2
        dimension = createDimension(center)
        /**
         * Starts the text at the left border and runs updateData once so the cells match the
         * offset.
         */
        setOffsetTextX(dimension.leftBorder)
    }
}
